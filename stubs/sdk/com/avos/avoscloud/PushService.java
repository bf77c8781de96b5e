package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the LeanCloud (AVOS) SDK: no push arrives, so the push target activity is not kept. */
public class PushService {

    public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) { }
}
