/*
 * Formats millisecond values for display: countdowns, dates, relative read times and calendar-day
 * differences, all in the device's default time zone.
 */
package com.ixvoria.yese.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化
 */
public class TimeFormatter {
    private static final long MINUTE = 60000L, HOUR = 3600000L, DAY = 86400000L;

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** 倒计时: 剩余毫秒 -> mm:ss */
    public static String format(long millis) {
        // Minutes do not wrap at the hour: 3725000 ms is 3725 s, which shows as "62:05".
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    /** 阅读时间: 剛剛 / N分鐘前 / N小時前 / N天前, 一月以上为日期 */
    public static String formatReadTime(long millis) {
        long diff = currentTime() - millis;
        // A time later than now gives a negative diff, which also lands here as 剛剛.
        if (diff < MINUTE) {
            return "剛剛";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分鐘前";
        } else if (diff < DAY) {
            return diff / HOUR + "小時前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return formatDate(millis);
    }

    /** 两个时间之间相差的日历天数 */
    public static int daysBetween(long start, long end) {
        return (int) (localDay(end) - localDay(start));
    }

    private static long localDay(long millis) {
        // Adding the zone offset before dividing by DAY counts local midnights, so 23:00 and 01:00
        // on the next local day are 1 apart. floorDiv keeps times before 1970 on the correct day.
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), DAY);
    }
}
