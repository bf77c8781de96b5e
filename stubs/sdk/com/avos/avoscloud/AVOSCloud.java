package com.avos.avoscloud;

import android.content.Context;

/** Stand-in for the LeanCloud (AVOS) SDK: records the app id and key; the IM part runs in-process. */
public class AVOSCloud {
    public static String applicationId, clientKey;

    public static void initialize(Context context, String appId, String appKey) {
        applicationId = appId;
        clientKey = appKey;
    }
}
