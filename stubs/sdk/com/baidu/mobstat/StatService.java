package com.baidu.mobstat;

import android.content.Context;

/** Stand-in for the Baidu analytics SDK: takes its settings and sends nothing. */
public class StatService {

    public static void setDebugOn(boolean debug) { }

    public static void setAppKey(String key) { }

    public static void setAppChannel(String channel) { }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval) { }

    public static void setOn(Context context, int flags) { }
}
