package com.avos.avoscloud;

import android.content.Context;

/** Stand-in for the LeanCloud (AVOS) SDK: initialisation only; the IM part runs in-process. */
public class AVOSCloud {

    public static void initialize(Context context, String appId, String appKey) { }
}
