package com.baidu.location;

import android.content.Context;

/** Stand-in for the Baidu location SDK: the device has no fix, so a started client reports nothing. */
public class LocationClient {
    private boolean started;

    public LocationClient(Context context) { }

    public void start() { started = true; }

    public void stop() { started = false; }

    public boolean isStarted() { return started; }
}
