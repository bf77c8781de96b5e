/*
 * Writes debug-level messages to Logcat, under TAG unless another tag is passed in.
 */
package com.example.mark.inteligentsport.utils;

import android.util.Log;

/**
 * Debug log.
 */
public class SystemDebug {

    public static final String TAG = "SystemDebug";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
