package com.baidu.mobstat;

import android.content.Context;

/** Stand-in for the Baidu analytics SDK: records its settings and sends nothing. */
public class StatService {
    public static boolean debugOn;
    public static String appKey, appChannel;
    public static SendStrategyEnum sendStrategy;
    public static int sendInterval, on;

    public static void setDebugOn(boolean debug) { debugOn = debug; }

    public static void setAppKey(String key) { appKey = key; }

    public static void setAppChannel(String channel) { appChannel = channel; }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval) {
        sendStrategy = strategy;
        sendInterval = interval;
    }

    public static void setOn(Context context, int flags) { on = flags; }
}
