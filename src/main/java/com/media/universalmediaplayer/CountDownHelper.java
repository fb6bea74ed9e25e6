package com.media.universalmediaplayer;

/**
 * Shared count-down state of one player: the count-down screen sets countMills (how far into the
 * last track to play), the queue manager counts finished tracks and sets shouldDountDown once the
 * last one has begun; the presenter then stops playback at countMills.
 */
public class CountDownHelper {
    private static final CountDownHelper INSTANCE = new CountDownHelper();

    public int countMills;
    public int currentPlayCount;
    public boolean shouldDountDown;
    private CountDownListener countDownListener;

    protected CountDownHelper() {
    }

    public static CountDownHelper getInstance() {
        return INSTANCE;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void increasePlayCount() {
        currentPlayCount++;
    }

    public void notifyPlayCount() {
        if (countDownListener != null) {
            countDownListener.onPlayCountChange(currentPlayCount);
        }
    }

    public void notifyRestTime() {
        if (countDownListener != null) {
            countDownListener.onNotifyRestMills(countMills);
        }
    }

    public interface CountDownListener {
        void onNotifyRestMills(int restMills);

        void onPlayCountChange(int playCount);
    }
}
