/*
 * Drives a CountDownTextView from Android's CountDownTimer. Each tick computes a time in
 * milliseconds and converts it to the configured unit. It writes that value, or a formatted time
 * string when showTimeFormat is set, into the view's textFormat and then notifies the tick
 * listener. On finish it re-enables the view, clears the view's timer reference and shows
 * finishText.
 */
package com.talveno.cbti.view;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

class CountDownTextTimer extends CountDownTimer {

    final CountDownTextView textView;
    final boolean countUp;
    final long baseValue;
    final long offsetValue;
    final TimeUnit timeUnit;

    CountDownTextTimer(CountDownTextView textView, long millisInFuture, long countDownInterval, boolean countUp, long baseValue, long offsetValue, TimeUnit timeUnit) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.countUp = countUp;
        this.baseValue = baseValue;
        this.offsetValue = offsetValue;
        this.timeUnit = timeUnit;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long time;
        if (countUp) {
            time = millisUntilFinished;
        } else {
            // Example: with baseValue 60000, offset 0 and 45000 ms left, this gives 15000 ms.
            time = baseValue - millisUntilFinished + offsetValue;
        }
        long displayValue = timeUnit.convert(time, TimeUnit.MILLISECONDS);
        String value= String.valueOf(displayValue);
        if (textView.showTimeFormat){
            value= CountDownTextView.formatTime(time);
        }
        textView.setText(String.format(textView.textFormat, value));
        if (textView.tickListener != null) textView.tickListener.onTick(displayValue);
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.timer = null;
        textView.setText(textView.finishText);
        if (textView.finishListener != null) textView.finishListener.onFinish();
    }
}
