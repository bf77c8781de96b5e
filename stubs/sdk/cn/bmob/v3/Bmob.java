package cn.bmob.v3;

import android.content.Context;

/** Stand-in for the Bmob SDK: initialisation only; no service is reached. */
public class Bmob {

    public static void initialize(Context context, String applicationId) { }
}
