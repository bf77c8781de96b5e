package cn.bmob.v3.update;

import android.content.Context;

import cn.bmob.v3.listener.BmobUpdateListener;

/**
 * Stand-in for the Bmob SDK's update check: compares the installed versionName with the string
 * resource "update_newest_version" and answers 1 (same: no update), 0 (differs: update) or -1 (not found).
 */
public class BmobUpdateAgent {
    public static boolean updateOnlyWifi = true;
    private static BmobUpdateListener listener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) { updateOnlyWifi = onlyWifi; }

    public static void setUpdateListener(BmobUpdateListener updateListener) { listener = updateListener; }

    public static void update(Context context) {
        UpdateResponse response = new UpdateResponse();
        int status = -1;
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            response.version = context.getString(context.getResources().getIdentifier("update_newest_version", "string", context.getPackageName()));
            status = response.version.equals(installed) ? 1 : 0;
        } catch (Exception e) {
            response = null;
        }
        if (listener != null) listener.onUpdateReturned(status, response);
    }
}
