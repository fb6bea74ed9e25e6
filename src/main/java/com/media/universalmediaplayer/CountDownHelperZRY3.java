package com.media.universalmediaplayer;

/**
 * Count-down state of the player MusicManager3 drives (QueueManager3 counts its tracks).
 */
public class CountDownHelperZRY3 extends CountDownHelper {
    private static final CountDownHelperZRY3 INSTANCE = new CountDownHelperZRY3();

    public static CountDownHelperZRY3 getInstance() {
        return INSTANCE;
    }
}
