package cn.bmob.v3.update;

import android.app.AlertDialog;
import android.content.Context;

import cn.bmob.v3.listener.BmobUpdateListener;

/**
 * Stand-in for the Bmob SDK's update check: compares the installed versionName with the string
 * resource "update_newest_version" and answers 1 (same: no update), 0 (differs: update) or -1 (not found).
 * On 0 it prompts the user, as the SDK does, with a dialog naming the newest version.
 */
public class BmobUpdateAgent {
    private static BmobUpdateListener listener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) { }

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
        if (status == 0)
            new AlertDialog.Builder(context).setTitle("发现新版本").setMessage("最新版本 " + response.version).setPositiveButton(android.R.string.ok, null).show();
        if (listener != null) listener.onUpdateReturned(status, response);
    }
}
