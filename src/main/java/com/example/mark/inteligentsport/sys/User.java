/*
 * Keeps the signed-in user's state in static fields: the telephone, f_pid and f_sign strings read
 * from shared preferences, and an A001_Rec and a Config whose fields are loaded and saved by
 * reflection. For each declared field, the name with its first letter upper-cased serves as the
 * preference key and, after get or set, as the accessor name. Only String, Boolean, Integer and
 * Float fields are copied. init must run first so the two objects exist, and toDestroy resets
 * everything to fresh defaults.
 */
package com.example.mark.inteligentsport.sys;

import android.content.SharedPreferences;

import com.example.mark.inteligentsport.http.bean.A001_Rec;
import com.example.mark.inteligentsport.tool.PreferenceTool;
import com.example.mark.inteligentsport.utils.SystemDebug;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class User {

    public static final String TAG = "User";

    /**
     * 登录用户信息内容
     */
    public static String f_tel = null;
    public static String f_pid = null;
    public static String f_sign = null;
    public static A001_Rec a001_rec = null;
    /**
     * 配置信息
     */
    public static Config config = null;

    public static void init() {
        // Both objects are created before isOnline because getAttribute skips a null target;
        // without them nothing from preferences would be loaded.
        a001_rec = new A001_Rec();
        config = new Config();
        User.isOnline();
    }

    public static Boolean isOnline() {
        // The user counts as online only when telephone, f_pid and f_sign are all stored. Each
        // call also re-reads those three fields and reloads both objects, which overwrites unsaved
        // in-memory changes.
        Boolean ret = false;
        SharedPreferences prefs = PreferenceTool.getPrefs();
        f_tel = prefs.getString("F_TELEPHONE", null);
        f_pid = prefs.getString("F_PID", null);
        f_sign = prefs.getString("F_SIGN",null);
        // 签名不输出到日志
        SystemDebug.d("f_tel:" + f_tel + "\r\n" +
                "f_pid:" + f_pid + "\r\n" +
                "f_sign:" + (f_sign != null ? "***" : null));
        if (f_tel != null && f_pid != null && f_sign!= null) {
            ret = true;
        }
        User.getAttribute();
        return ret;
    }

    public static void getAttribute() {
        if (a001_rec != null) {
            getAttr(a001_rec);
        }
        if (config != null) {
            getAttr(config);
        }
    }

    private static void getAttr(final Object OBJ) {
        SharedPreferences prefs = PreferenceTool.getPrefs();
        Class<?> clz = OBJ.getClass();
        Field[] arr = clz.getDeclaredFields();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            Field field = arr[i];
            String name = field.getName();
            // For example, Config.f_caridtip becomes F_caridtip, giving the key F_caridtip and the
            // accessors setF_caridtip(Boolean) and getF_caridtip(). getMethod finds only public
            // methods, so a field missing either accessor throws NoSuchMethodException and is
            // skipped.
            name = name.substring(0, 1).toUpperCase()
                    + name.substring(1);
            try {
                Method method = clz.getMethod("set" + name, field.getType());
                Method get = clz.getMethod("get" + name);
                if (method != null) {
                    Class<?> subClz = field.getType();
                    try {
                        // Types are matched exactly against the wrapper classes, so a primitive
                        // int or boolean field matches none of them and keeps its value, though
                        // its getter is still logged.
                        if (subClz.equals(String.class)) {
                            method.invoke(OBJ, prefs.getString(name, null));
                        } else if (subClz.equals(Boolean.class)) {
                            method.invoke(OBJ, prefs.getBoolean(name, false));
                        } else if (subClz.equals(Integer.class)) {
                            // Missing keys fall back to null, false, 10000 and 10000.0f, so an
                            // unset Integer or Float field reads as 10000, not 0.
                            method.invoke(OBJ, prefs.getInt(name, 10000));
                        } else if (subClz.equals(Float.class)) {
                            method.invoke(OBJ, prefs.getFloat(name, 10000.0f));
                        }
                        if (get != null) {
                            SystemDebug.d(TAG, field.getName() + ":" + get.invoke(OBJ));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } finally {
            }
        }
    }

    /**
     * 注意save键值对的名字不能重复（包括sharedPreferences中相关的attribute）否则会被覆盖
     */
    public static void putAttribute() {

        if (a001_rec != null) {
            putAttr(a001_rec, a001_rec.getClass());
        }
        if (config != null) {
            putAttr(config, config.getClass());
        }
    }

    private static void putAttr(Object OBJ, Class<?> clz) {
        SharedPreferences.Editor editor = PreferenceTool.getEditor();
        // Only fields declared by the given class itself are written, because getDeclaredFields
        // excludes inherited ones. The same name mapping as getAttr yields the keys.
        Field[] arr = clz.getDeclaredFields();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            Field field = arr[i];
            String name = field.getName();
            name = name.substring(0, 1).toUpperCase()
                    + name.substring(1);
            // 以下读取
            try {
                Method method = clz.getMethod("get" + name);
                if (method != null) {
                    Class<?> subClz = field.getType();
                    try {
                        if (subClz.equals(String.class)) {
                            // Android's putString treats a null value as removing the key, so a
                            // null String field deletes its stored entry and reads back as null.
                            editor.putString(name, (String) method.invoke(OBJ));
                        } else if (subClz.equals(Boolean.class)) {
                            editor.putBoolean(name, (Boolean) method.invoke(OBJ));
                        } else if (subClz.equals(Integer.class)) {
                            editor.putInt(name, (Integer) method.invoke(OBJ));
                        } else if (subClz.equals(Float.class)) {
                            editor.putFloat(name, (Float) method.invoke(OBJ));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } finally {

            }
        }
        // commit writes synchronously, so all fields of this object are saved together by one
        // commit.
        editor.commit();
    }

    public static void toDestroy() {
        PreferenceTool.destroy();
        f_pid = null;
        f_tel = null;
        f_sign = null;
        // New objects replace the old ones rather than null, so a later getAttribute or
        // putAttribute still has targets. Config returns to a null f_mygym and a false f_caridtip.
        a001_rec = new A001_Rec();
        config = new Config();
    }

    /**
     * 系统配置信息
     */
    static public class Config {

        public String f_mygym = null;
        public Boolean f_caridtip = false;// 默认不提醒

        public Boolean getF_caridtip() {
            return f_caridtip;
        }

        public void setF_caridtip(Boolean f_caridtip) {
            this.f_caridtip = f_caridtip;
        }

        public String getF_mygym() {
            return f_mygym;
        }

        public void setF_mygym(String f_mygym) {
            this.f_mygym = f_mygym;
        }
    }
}
