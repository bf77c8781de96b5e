/*
 * Keeps one shared BlueTooth object in a static field and copies its address and step goal to and
 * from shared preferences under F_ADDRESS and F_GOALSTEPS. getAttribute overwrites the in-memory
 * values, defaulting to a null address and a goal of 5000, and putArrtibute writes them back with
 * a synchronous commit.
 */
package com.example.mark.inteligentsport.sys;

import android.content.SharedPreferences;

import com.example.mark.inteligentsport.sys.device.bean.BlueTooth;
import com.example.mark.inteligentsport.tool.PreferenceTool;

public class Device {
    static BlueTooth blueTooth;

    static {
        // The object is created at class load, so getBlueTooth returns an object even before init
        // reads the preferences.
        blueTooth = new BlueTooth();
    }

    public static void init () {
        getAttribute();
    }

    public static void getAttribute() {
        SharedPreferences prefs = PreferenceTool.getPrefs();
        blueTooth.setAddress(prefs.getString("F_ADDRESS", null));
        blueTooth.setGoal(prefs.getInt("F_GOALSTEPS", 5000));
    }


    public static void putArrtibute() {
        SharedPreferences.Editor editor = PreferenceTool.getEditor();
        editor.putString("F_ADDRESS", blueTooth.getAddress());
        editor.putInt("F_GOALSTEPS",blueTooth.getGoal());
        editor.commit();
    }

    public static BlueTooth getBlueTooth() {
        return blueTooth;
    }

    public static void setBlueTooth(BlueTooth blueTooth) {
        Device.blueTooth = blueTooth;
    }
}
