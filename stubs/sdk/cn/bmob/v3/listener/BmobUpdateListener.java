package cn.bmob.v3.listener;

import cn.bmob.v3.update.UpdateResponse;

/** Stand-in for the Bmob SDK: answer of BmobUpdateAgent.update (0 newer version, 1 none, -1 check failed). */
public interface BmobUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
