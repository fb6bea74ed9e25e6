package com.talveno.cbti.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A text button that counts down, e.g. "get code" turning into "sent (59s)" for a minute. While
 * counting it shows textFormat filled with the time left, then shows its normal text again.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface CountDownStartListener {
        void onStart();
    }

    public interface CountDownTickListener {
        /** untilFinished is in the view's time unit. */
        void onTick(long untilFinished);
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

    String textFormat = "%1$s";
    String finishText = "";
    boolean showTimeFormat;
    CountDownTextTimer timer;
    CountDownStartListener startListener;
    CountDownTickListener tickListener;
    CountDownFinishListener finishListener;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    private boolean countDownClickable;
    private boolean closeKeepCountDown;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text shown before and after counting. */
    public CountDownTextView setNormalText(String text) {
        finishText = text;
        if (timer == null) {
            setText(text);
        }
        return this;
    }

    /** While counting, the text is prefix + time left + suffix. */
    public CountDownTextView setCountDownText(String prefix, String suffix) {
        textFormat = prefix + "%1$s" + suffix;
        return this;
    }

    /** With false, the count stops when the view leaves its window (the screen closes). */
    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    /** Whether the view takes clicks while counting. */
    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    /** With true, the time left shows as mm:ss (hh:mm:ss past an hour) instead of a number. */
    public CountDownTextView setShowFormatTime(boolean show) {
        showTimeFormat = show;
        return this;
    }

    /** The unit of startCountDown's argument and of the number shown. */
    public CountDownTextView setTimeUnit(TimeUnit unit) {
        timeUnit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(CountDownStartListener listener) {
        startListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(CountDownTickListener listener) {
        tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(CountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /** Counts down from time (in the time unit), one tick per unit; a running count restarts. */
    public void startCountDown(long time) {
        cancelCountDown();
        long millis = timeUnit.toMillis(time);
        long interval = Math.max(1L, timeUnit.toMillis(1));
        setEnabled(countDownClickable);
        if (startListener != null) {
            startListener.onStart();
        }
        // The timer shows the time left (its first flag) from the full length, with no offset.
        timer = new CountDownTextTimer(this, millis, interval, true, millis, 0, timeUnit);
        timer.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!closeKeepCountDown && timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Milliseconds as mm:ss, or hh:mm:ss from one hour on: 65000 gives "01:05". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
