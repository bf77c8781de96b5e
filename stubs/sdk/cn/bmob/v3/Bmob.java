package cn.bmob.v3;

import android.content.Context;

/** Stand-in for the Bmob SDK: records the app id; no service is reached. */
public class Bmob {
    public static String appId;

    public static void initialize(Context context, String applicationId) { appId = applicationId; }
}
