package com.media.universalmediaplayer;

/**
 * Count-down state of the player MusicManager2 drives (QueueManager2 counts its tracks).
 */
public class CountDownHelperZRY2 extends CountDownHelper {
    private static final CountDownHelperZRY2 INSTANCE = new CountDownHelperZRY2();

    public static CountDownHelperZRY2 getInstance() {
        return INSTANCE;
    }
}
