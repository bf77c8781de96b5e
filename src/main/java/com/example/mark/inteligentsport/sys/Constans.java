/*
 * Groups app-wide constants: password length bounds and hint, card status and type codes, dialog
 * and date-relation codes, a one-day span, order status codes and sex codes.
 */
package com.example.mark.inteligentsport.sys;

public class Constans {

    public static final int ERROR = -1;

    /**
     * 密码
     */
    public static final int PASSWORDMAX = 13;
    public static final int PASSWORDMIN = 4;
    /**
     * Built when the class loads from the two bounds, so editing PASSWORDMIN or PASSWORDMAX
     * updates the hint; with 4 and 13 it begins (4-13.
     */
    public static final String pwdhint1 = "(" + Constans.PASSWORDMIN + "-" + Constans.PASSWORDMAX + "位密码)";

    /**
     * 卡状态与类型
     */
    public static class Card {
        /**
         * Card statuses are two-character strings with a leading zero and card types are
         * one-character strings, so compare them with equals and keep the exact text.
         */
        public static final String STATUSNOACTIVIATED = "03";
        public static final String STATUSREPORTED = "04";
        public static final String STATUSFROZEN = "05";
        /* 次卡 */
        public static final String TYPETIMES = "1";
        /* 期限卡 */
        public static final String TYPETIMED = "2";
        /* 储值卡 */
        public static final String TYPESTORED = "3";
    }

    /**
     * Dialog is an inner class rather than a static nested one, but its constant is still read as
     * Constans.Dialog.CODENORMAL without an instance.
     */
    public class Dialog {
        public static final int CODENORMAL = 0;
    }

    public static class DateConstant {
        public static final String TSELF = "1";
        public static final String TJOINED = "2";
        public static final String TNOTHING = "0";
    }

    /**
     * Counts seconds, 86400, not milliseconds, so it must be multiplied by 1000 before use with
     * epoch-millisecond values.
     */
    public static final int ONEDAY = 24 * 60 * 60;

    // 0:未支付 1：已支付 2：待入场 3：已完成 4：已取消 5：退单 6:换货 7:待补差价 V:预约超时
    public static final String TRAINUNPAYED = "0"; // 状态：未支付
    public static final String TRAINPAYED = "1"; // 状态：已支付
    public static final String TRAINENTERED = "2"; // 状态：待入场
    public static final String TRAINCOMPLETED = "3"; // 状态：已完成
    public static final String TRAINCANCELED = "4"; // 状态：已取消
    public static final String TRAINBACK = "5"; // 状态：退单
    public static final String TRAINEXCHANGED = "6"; // 状态：换货
    public static final String TRAINCOMPLEMENTED = "7"; // 状态：待补差价
    /**
     * The timeout status is the letter V, not a digit, so these codes cannot be parsed as numbers.
     */
    public static final String TRAINTIMEOUT = "V"; // 状态：预约超时

    public static final String SEXMALE = "1";					// 性别类型

    public static final String SEXFEMALE = "0";


}
