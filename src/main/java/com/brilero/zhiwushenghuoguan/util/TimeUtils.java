package com.brilero.zhiwushenghuoguan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final TimeUtils INSTANCE = new TimeUtils();

    private TimeUtils() {
    }

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 相对时间：刚刚 under a minute (also for times in the future), then N分钟前, N小时前, N天前
     * up to 30 days, otherwise the date as yyyy-MM-dd. A null date gives "".
     */
    public String getStatusTimeString(Date date) {
        if (date == null) {
            return "";
        }
        long diff = getCurrentFromLinux() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        // SimpleDateFormat is not thread-safe, so a new one is made each time.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 当前时间（毫秒）
     */
    public long getCurrentFromLinux() {
        return System.currentTimeMillis();
    }

    /**
     * Whole days from first to second, rounded down; negative when second is earlier.
     */
    public static int daysBetween(Date first, Date second) {
        long diff = second.getTime() - first.getTime();
        long days = diff / DAY;
        // Division rounds towards zero, so a negative remainder needs one day less.
        if (diff % DAY < 0) {
            days--;
        }
        return (int) days;
    }
}
