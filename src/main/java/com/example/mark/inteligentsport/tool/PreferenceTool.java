/*
 * Holds two private SharedPreferences files, named by TAG and TAG1, each with one cached editor
 * created by init. The getters return null until init has run. destroy clears and commits only the
 * first file.
 */
package com.example.mark.inteligentsport.tool;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceTool {

    private static String TAG = "PreferenceTool";

    /**
     * Computed once at class load as "PreferenceTool1", so a later setTAG does not change it.
     */
    private static String TAG1 = TAG + "1";

    /*用户手机号*/
    public static final String F_TELEPHONE = "F_TELEPHONE";

    /*用户签名*/
    public static final String F_SIGN = "F_SIGN";

    public static final String F_CARIDTIP = "F_CARIDTIP";

    /*用户pid*/
    public static final String F_PID = "F_PID";

    /**
     * The stored key is "F_ADDRESS", not the constant's name, and saved data depends on this
     * string.
     */
    public static final String BLUE_ADDRESS = "F_ADDRESS";

    public static final String BLUE_STEPS = "F_STEPS";

    public static final String BLUE_GOALSTEPS = "F_GOALSTEPS";

    private static SharedPreferences prefs;

    /**
     * One editor serves all writes, so pending changes from any caller pile up until one of them
     * commits.
     */
    private static SharedPreferences.Editor editor;

    private static SharedPreferences prefs1;

    private static SharedPreferences.Editor editor1;

    public static void init(Context context){
        prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        editor = prefs.edit();
        prefs1 = context.getSharedPreferences(TAG1, Context.MODE_PRIVATE);
        editor1 = prefs1.edit();
    }

    public static void destroy(){
        editor.clear();
        editor.commit();
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * Changes which file init opens only if called before init, and TAG1 keeps its original value.
     */
    public static void setTAG(String TAG) {
        PreferenceTool.TAG = TAG;
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    public static void setPrefs(SharedPreferences prefs) {
        PreferenceTool.prefs = prefs;
    }

    public static SharedPreferences.Editor getEditor() {
        return editor;
    }

    public static void setEditor(SharedPreferences.Editor editor) {
        PreferenceTool.editor = editor;
    }

    public static SharedPreferences.Editor getEditor1() {
        return editor1;
    }

    public static void setEditor1(SharedPreferences.Editor editor1) {
        PreferenceTool.editor1 = editor1;
    }

    public static SharedPreferences getPrefs1() {
        return prefs1;
    }

    public static void setPrefs1(SharedPreferences prefs1) {
        PreferenceTool.prefs1 = prefs1;
    }
}
