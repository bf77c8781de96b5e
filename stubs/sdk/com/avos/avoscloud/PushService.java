package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the LeanCloud (AVOS) SDK: records the push target activity; no push arrives. */
public class PushService {
    public static Class<? extends Activity> defaultPushCallback;

    public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
        defaultPushCallback = cls;
    }
}
