package app.core;

import java.util.regex.Pattern;

/**
 * Format checks behind SdkHelper.checkFormat: format 1 is a time "2017-04-15 15:00:01" (the form
 * SdkHelper.formatDate writes), format 2 a date "2017-04-15".
 */
public final class Validators {
    private static final Pattern DATE_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    private Validators() {}

    public static boolean matchesFormat1(String value) {
        return value != null && DATE_TIME.matcher(value).matches();
    }

    public static boolean matchesFormat2(String value) {
        return value != null && DATE.matcher(value).matches();
    }
}
