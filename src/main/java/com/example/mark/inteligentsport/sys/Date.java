/*
 * Converts date and time strings between fixed patterns with SimpleDateFormat. The TYPE overload
 * of getFormatTime picks a source and target pattern pair and passes the trimmed value to the
 * three-string overload, which parses, reformats and returns an empty string on any failure.
 * getFormatMils turns a string into epoch milliseconds or -1, and getFormatDate formats a
 * java.util.Date directly. Every call builds its own formatter, so no formatter state is shared
 * between threads. Because this class shadows java.util.Date, the JDK type is always written fully
 * qualified.
 */
package com.example.mark.inteligentsport.sys;

import com.example.mark.inteligentsport.utils.SystemDebug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 *
 * 类描述：全局系统时间
 */
public class Date {
    /**
     * T1 to T7 select pattern pairs. T8, T9 and T10 fall to the default branch with both patterns
     * null, so formatting with them always yields an empty string.
     */
    public enum TYPE {T1, T2, T3, T4, T5, T6, T7, T8, T9, T10};
    /**
     *
     * <p/>
     * 默认日期格式("yyyyMMdd")
     */
    public static final String YYYYMMDD = "yyyyMMdd";
    /**
     * 格式化标识1：从""20120828112813"->"2012-08-28 11:28:13""<br/>
     * 0 -> O1/yyyyMMddHHmmss<br/>
     * 1 -> N1/yyyy-MM-dd HH:mm:ss<br/>
     */
    public static final String O1 = "yyyyMMddHHmmss";
    public static final String N1 = "yyyy-MM-dd HH:mm:ss";
    /**
     * 格式化标识2：从""20120828"->"08/28""<br/>
     * 0 -> O2/yyyyMMdd<br/>
     * 1 -> N2/MM/dd<br/>
     */
    public static final String O2 = "yyyyMMdd";
    public static final String N2 = "MM/dd";
    /**
     * 格式化标识3：从""20120828112813"->"2012-08-28 11:28:13""<br/>
     * 0 -> O3/yyyyMMddHHmmss<br/>
     * 1 -> N3/yyyy-MM-dd HH:mm:ss<br/>
     */
    public static final String O3 = "yyyyMMddHHmmss";
    public static final String N3 = "yyyy-MM-dd HH:mm:ss";
    /**
     * 格式化标识4：从""20120828"->"2012-08-28""<br/>
     * 0 -> O4/yyyyMMdd<br/>
     * 1 -> N4/yyyy-MM-dd<br/>
     */
    public static final String O4 = "yyyyMMdd";
    public static final String N4 = "yyyy-MM-dd";
    /**
     * 格式化标识5：从""20120828"->"2012.08.28"<br/>
     * 0 -> O5/yyyyMMdd<br/>
     * 1 -> N5/yyyy.MM.dd<br/>
     */
    public static final String O5 = "yyyyMMdd";
    public static final String N5 = "yyyy.MM.dd";
    /**
     * 格式化标识7：从""20120828-112813"->"2012-08-28\r\n11:28:13""<br/>
     * 0 -> O7/yyyyMMdd-HHmmss<br/>
     * 1 -> N7/yyyy-MM-dd\r\nHH:mm:ss<br/>
     */
    public static final String O7 = "yyyyMMdd-HHmmss";
    public static final String N7 = "yyyy-MM-dd\r\nHH:mm:ss";


    /**
     * 获取格式化时间
     *
     * @param type
     * @param list[0]
     *            源时间
     * @return 格式化之后的时间
     */
    public static String getFormatTime(TYPE type, String... list) {
        String ret = "";
        String oldformat = null;
        String format = null;
        // Only the first vararg is read. Calling with no value throws
        // ArrayIndexOutOfBoundsException, while a null first value skips conversion and returns an
        // empty string.
        String value = list[0] == null ? null : list[0].trim();
        if(value != null) {
            switch(type) {
                case T1:
                    oldformat = O1;
                    format = N1;
                    break;
                case T2:
                    oldformat = O2;
                    format = N2;
                    break;
                case T3:
                    oldformat = O3;
                    format = N3;
                    break;
                case T4:
                    oldformat = O4;
                    format = N4;
                    break;
                case T5:
                    oldformat = O5;
                    format = N5;
                    break;
                case T6:
                    // Chooses the pair by length. 20120828112813 (14 chars) becomes 2012-08-28
                    // 11:28:13, and 20120828 (8 chars) becomes 2012-08-28. Any other length leaves
                    // both patterns null, so the result is an empty string.
                    if(value.length() == 14) {
                        oldformat = O1;
                        format = N1;
                    } else if(value.length() == 8) {
                        oldformat = O4;
                        format = N4;
                    } else {
                        oldformat = null;
                        format = null;
                    }
                    SystemDebug.d("Date getFormat value.length():" + value.length());
                    break;
                case T7:
                    oldformat = O7;
                    format = N7;
                    break;
                default:
                    break;
            }
            ret = Date.getFormatTime(value, oldformat, format);
        }
        return ret;
    }

    /**
     *
     * 获取返回的时间
     *
     * @param time
     *            源时间
     * @param oldformat
     *            旧格式
     * @param format
     *            转向格式
     * @return 格式化之后的时间
     */
    public static String getFormatTime(String time, String oldformat,
                                        String format) {
        String ret = null;
        if(time != null && oldformat != null && format != null) {
            SimpleDateFormat formatter_old = new SimpleDateFormat(oldformat);
            SimpleDateFormat format_new = new SimpleDateFormat(format);
            if(formatter_old != null && format_new != null) {
                java.util.Date date = null;
                try {
                    // A failed parse leaves date null; format(null) then throws, the empty catch
                    // swallows it, and ret stays null until it is replaced below. SimpleDateFormat
                    // is lenient by default, so an out-of-range field such as month 13 rolls over
                    // instead of failing.
                    date = formatter_old.parse(time);
                } catch(ParseException e) {
                    e.printStackTrace();
                }
                try {
                    ret = format_new.format(date);
                }catch (Exception e) {
                }
            }
        }
        // Callers always get a non-null string, where empty means the input was null, had no
        // pattern, or could not be parsed.
        if(ret==null) {
            ret = "";
        }
        return ret;
    }

    /**
     * 获取格式化毫秒数
     *
     * @param value
     *            源时间
     * @param format
     *            格式
     * @return 格式化之后的毫秒数
     */
    public static long getFormatMils(String value, String format) {
        long ret = -1;
        // Both arguments must be non-null, because the SimpleDateFormat constructor and parse
        // throw NullPointerException on null; a parse failure returns -1. The string is read in
        // the default time zone, so 20120828 with yyyyMMdd gives local midnight of that day in
        // epoch milliseconds.
        SimpleDateFormat formater = new SimpleDateFormat(format);
        java.util.Date date = null;
        try {
            date = formater.parse(value);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        if(date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);// 将创建好的date添加到Calendar中来
            ret = calendar.getTimeInMillis();// 获取毫秒数
        }
        return ret;
    }

    /**
     * 根据格式输出时间
     *
     * @param date
     * @param format
     * @return
     */
    public static String getFormatDate(java.util.Date date, String format) {
        String ret = null;
        if(date != null && format != null) {
            // Unlike getFormatTime, this returns null rather than an empty string when the date or
            // the pattern is null.
            SimpleDateFormat f = new SimpleDateFormat(format);
            ret = f.format(date);
        }
        return ret;
    }
}
