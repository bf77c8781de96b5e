package com.milink.air.ble;

import java.util.HashMap;

/** Stand-in for the wristband protocol library: the band's notifications (see Parser for which frame calls which). */
public interface OnBleNotification {
    void onGetCurSp(long steps, long distance, long calorie, long battery);

    void onGetHisSp(String date, long steps, long distance, long calorie);

    void onSetTime();

    void onGetRawSp(String date, byte[] data);

    void onSettingsChanged(int setting);

    void onGetSettings(HashMap<String, Object> map);

    void onGetCallphone();

    void onDeviceoff();

    void onGetSleepData(byte[] data);

    void onCrcError(byte cmd);

    void onStepLenSet();

    void onAirDisplaySet();

    void onAlarmSet();

    void onVibrateSet();

    void onPressVibrateSet();
}
