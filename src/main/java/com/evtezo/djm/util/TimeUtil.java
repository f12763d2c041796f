package com.evtezo.djm.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示。参数为毫秒的方法由调用方把服务端的秒乘以 1000；formatDateMinute 和
 * formatChineseDateTime 直接收秒。
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(String pattern, long millis) {
        // A new formatter on each call, because SimpleDateFormat is not safe to share between
        // threads. Uses the device time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 距今的天数：今天 0，昨天 1，依此类推（按日历日算，将来的时刻为负）。 */
    private static int daysAgo(long millis) {
        // Rounds instead of truncating because a day crossing a daylight-saving change is 23 or 25
        // hours long. 23/24 gives 0.96, which rounds to 1.
        return (int) Math.floor((startOfDay(System.currentTimeMillis()) - startOfDay(millis)) / (double) DAY + 0.5);
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static boolean isThisYear(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 列表里的发布时间：一分钟内“刚刚”，一小时内“x分钟前”，一天内“x小时前”，30 天内“x天前”，
     * 今年内“MM-dd”，更早“yyyy-MM-dd”。
     */
    public static String formatRecentTime(Context context, long millis) {
        long diff = System.currentTimeMillis() - millis;
        // A moment in the future gives a negative diff and shows "刚刚".
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // Past 30 days, the date format switches to calendar form.
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(isThisYear(millis) ? "MM-dd" : "yyyy-MM-dd", millis);
    }

    /**
     * 按日历日：今天“HH:mm”，昨天“昨天 HH:mm”，今年内“MM-dd HH:mm”，更早“yyyy-MM-dd HH:mm”。
     */
    public static String formatRelativeDayTime(Context context, long millis) {
        int days = daysAgo(millis);
        // Today and any future day both show only the time.
        if (days <= 0) {
            return format("HH:mm", millis);
        }
        if (days == 1) {
            return "昨天 " + format("HH:mm", millis);
        }
        return format(isThisYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", millis);
    }

    public static String formatChatTime(Context context, long millis) {
        return formatRelativeDayTime(context, millis);
    }

    public static String formatTime(Context context, long millis) {
        return formatRelativeDayTime(context, millis);
    }

    /** 秒 -> “yyyy-MM-dd HH:mm”。 */
    public static String formatDateMinute(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds * 1000L);
    }

    /** 秒 -> “yyyy年MM月dd日”。 */
    public static String formatChineseDateTime(long seconds) {
        return format("yyyy年MM月dd日", seconds * 1000L);
    }

    /** 记下的时刻（毫秒）不在今天，即已过期，当天只出现一次的弹窗可以再弹。 */
    public static boolean isExpired(long millis) {
        // A future moment also counts as expired, because its day count is negative.
        return daysAgo(millis) != 0;
    }
}
