package com.brilero.zhiwushenghuoguan.util;

/**
 * 通用工具类
 */
public class Utils {

    private Utils() {
    }

    /**
     * True for null or "", a blank string such as " " is not empty.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
