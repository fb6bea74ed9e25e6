package com.talveno.cbti.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Dates as text and the hour / minute lists of the time pickers. */
public class TimeUtils {
    /** Today in the given pattern, e.g. "yyyy-MM-dd". */
    public static String getCurrentParseData(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** The moment (ms since the epoch) as text in the given format. */
    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** "00" to "23". */
    public static ArrayList<String> getHourList() {
        return twoDigits(24);
    }

    /** "00" to "59". */
    public static ArrayList<String> getMinuteList() {
        return twoDigits(60);
    }

    private static ArrayList<String> twoDigits(int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }
}
