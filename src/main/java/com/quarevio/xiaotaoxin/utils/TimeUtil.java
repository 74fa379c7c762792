/*
 * Formats Unix timestamps given in seconds into display strings with SimpleDateFormat patterns,
 * using the device's default time zone. timeShow splits a duration in seconds into zero-padded
 * hours, minutes and seconds for countdowns.
 */
package com.quarevio.xiaotaoxin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具
 */

public class TimeUtil {
    public static String timeLongToTime(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        // Input is in seconds, so it is multiplied by 1000 to get the milliseconds Date expects.
        // Each call builds its own formatter.
        return sf.format(new Date(time * 1000));
    }

    public static String timeToStrOne(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(new Date(time * 1000));
    }

    /**
     * 获取时间
     */
    public static String timeToStr(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");
        return sf.format(new Date(time * 1000));
    }

    /**
     * 秒 转为时间日期
     */
    public static String timeLongToDate(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(new Date(time * 1000));
    }

    /**
     * 秒 转为时间日期
     */
    public static String timeLongPoint(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return sf.format(new Date(time * 1000));
    }

    /**
     * Example: 3725 gives hour 1, minute (3725 − 3600) / 60 = 2 and second 5, which is returned as
     * ["01","02","05"]. Hours do not wrap at 24, so 90000 gives "25".
     */
    public static String[] timeShow(int time) {
        int hour = time / 3600;
        int minute = (time - hour * 60 * 60) / 60;
        int second = time - hour * 60 * 60 - minute * 60;
        String[] s = new String[3];
        // Values with one digit get a leading "0". Values with two or more digits are kept as they
        // are.
        if (String.valueOf(hour).length() < 2) {
            s[0] = "0" + hour;
        } else {
            s[0] = String.valueOf(hour);
        }
        if (String.valueOf(minute).length() < 2) {
            s[1] = "0" + minute;
        } else {
            s[1] = String.valueOf(minute);
        }
        if (String.valueOf(second).length() < 2) {
            s[2] = "0" + second;
        } else {
            s[2] = String.valueOf(second);
        }
        return s;
    }
}
