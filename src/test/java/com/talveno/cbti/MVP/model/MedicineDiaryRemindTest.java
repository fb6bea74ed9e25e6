/*
 * Checks getStaticRemindTime with two clock times taken from the current moment. One is due within
 * the next two minutes; the other has just passed and must roll over to its next occurrence a day
 * later.
 */
package com.talveno.cbti.MVP.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The medicine reminder is scheduled at the next time the clock shows the chosen hour:minute. */
public class MedicineDiaryRemindTest {

    @Test
    public void remindTimeIsTheNextOccurrenceOfTheClockTime() {
        // Taken before either call, so both results can be compared against it.
        long before = System.currentTimeMillis();
        Calendar ahead = Calendar.getInstance();
        ahead.add(Calendar.MINUTE, 2);
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -2);

        long aheadTime = MedicineDiaryRemind.getStaticRemindTime(ahead.get(Calendar.HOUR_OF_DAY), ahead.get(Calendar.MINUTE));
        long pastTime = MedicineDiaryRemind.getStaticRemindTime(past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));

        // The result sits at second 0 of the ahead minute, so it is at most two minutes away. For
        // example, at 10:00:40 the ahead minute 10:02 gives 10:02:00, which is 80 s later.
        assertTrue(aheadTime >= before && aheadTime - before <= 2 * 60_000L);
        Calendar remind = Calendar.getInstance();
        remind.setTimeInMillis(pastTime);
        // The past minute has already gone, so its next occurrence is a day on. For example, at
        // 10:00:40 the time 9:58 comes back the next day at 9:58:00.
        assertTrue(pastTime > before);
        assertEquals(past.get(Calendar.HOUR_OF_DAY), remind.get(Calendar.HOUR_OF_DAY));
        assertEquals(past.get(Calendar.MINUTE), remind.get(Calendar.MINUTE));
        // The scheduled time falls exactly on the minute, with seconds cleared.
        assertEquals(0, remind.get(Calendar.SECOND));
    }
}
