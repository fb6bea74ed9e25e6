package com.media.universalmediaplayer.constant;

/**
 * Track addresses of the player MusicManager1 drives.
 */
public class SourceConstant1 extends SourceConstant {
    private static final SourceConstant1 INSTANCE = new SourceConstant1();

    public static SourceConstant1 getSingleTon() {
        return INSTANCE;
    }
}
