package cn.trinea.android.common.util;

/** Stand-in for the trinea Android common library's StringUtils: only isBlank. */
public class StringUtils {

    /** True for null or a string of only whitespace. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
