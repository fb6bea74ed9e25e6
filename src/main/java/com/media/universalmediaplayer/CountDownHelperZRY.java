/*
 * Keeps one shared instance with public fields and no accessors. increasePlayCountZRY raises the
 * count, and the two notify methods pass the current count or countMills to the one registered
 * listener, doing nothing when none is set.
 */
package com.media.universalmediaplayer;

/**
 * Count-down state of the player MusicManager1 drives (QueueManager1 counts its tracks); the same
 * rules as CountDownHelper under the names its callers use.
 */
public class CountDownHelperZRY {
    private static final CountDownHelperZRY INSTANCE = new CountDownHelperZRY();

    public int countMills;
    public int currentPlayCount;
    public boolean shouldDountDown;
    /**
     * Only one listener is held: setting another replaces it, and setting null turns notifications
     * off.
     */
    private CountDownListenerZRY countDownListener;

    public static CountDownHelperZRY getInstance() {
        return INSTANCE;
    }

    public void setCountDownListenerZRY(CountDownListenerZRY listener) {
        this.countDownListener = listener;
    }

    public void increasePlayCountZRY() {
        currentPlayCount++;
    }

    public void notifyPlayCount() {
        if (countDownListener != null) {
            countDownListener.onPlayCountChangeZRY(currentPlayCount);
        }
    }

    public void notifyRestTime() {
        if (countDownListener != null) {
            countDownListener.onNotifyRestMillsZRY(countMills);
        }
    }

    public interface CountDownListenerZRY {
        void onNotifyRestMillsZRY(int restMills);

        void onPlayCountChangeZRY(int playCount);
    }
}
