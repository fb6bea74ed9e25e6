package com.media.universalmediaplayer.constant;

/**
 * Track addresses of the player MusicManager2 drives.
 */
public class SourceConstant2 extends SourceConstant {
    private static final SourceConstant2 INSTANCE = new SourceConstant2();

    public static SourceConstant2 getSingleTon() {
        return INSTANCE;
    }
}
