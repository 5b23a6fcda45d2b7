/*
 * Formats counts for display: below 10000 as the plain number, otherwise in units of 萬 with one
 * decimal, so 123456 becomes "12.3萬".
 */
package com.ixvoria.yese.util;

import java.util.Locale;

/**
 * 数字格式化: 字数与点击数, 过万以"萬"计
 */
public class NumberFormatter {

    public static String formatWordCount(long count) {
        return formatCount(count) + "字";
    }

    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f萬", count / 10000.0);
    }
}
