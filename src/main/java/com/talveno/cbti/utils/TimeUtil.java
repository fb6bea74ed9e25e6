package com.talveno.cbti.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Times shown relative to now in the message list. */
public class TimeUtil {
    /**
     * "刚刚" under a minute, "N分钟前" under an hour, "今天 HH:mm" today, "昨天 HH:mm" yesterday,
     * else "yyyy-MM-dd".
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span >= 0 && span < 60 * 1000L) {
            return "刚刚";
        }
        if (span >= 0 && span < 60 * 60 * 1000L) {
            return span / (60 * 1000L) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        if (millis >= dayStart) {
            return "今天 " + hm;
        }
        if (millis >= dayStart - 24 * 60 * 60 * 1000L) {
            return "昨天 " + hm;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
