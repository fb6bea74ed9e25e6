package com.talveno.cbti.MVP.model;

import java.util.Calendar;

/**
 * Times of the daily medicine reminders.
 */
public class MedicineDiaryRemind {

    /**
     * The next moment the clock shows hour:minute, in milliseconds: today if that time is still
     * ahead (or now), else tomorrow.
     */
    public static long getStaticRemindTime(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar remind = (Calendar) now.clone();
        remind.set(Calendar.HOUR_OF_DAY, hour);
        remind.set(Calendar.MINUTE, minute);
        remind.set(Calendar.SECOND, 0);
        remind.set(Calendar.MILLISECOND, 0);
        if (remind.before(now)) {
            remind.add(Calendar.DAY_OF_MONTH, 1);
        }
        return remind.getTimeInMillis();
    }
}
