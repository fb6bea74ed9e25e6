package com.media.universalmediaplayer.constant;

/**
 * Track addresses of the player MusicManager3 drives.
 */
public class SourceConstant3 extends SourceConstant {
    private static final SourceConstant3 INSTANCE = new SourceConstant3();

    public static SourceConstant3 getSingleTon() {
        return INSTANCE;
    }
}
