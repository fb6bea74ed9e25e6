package com.media.universalmediaplayer;

/**
 * Track of MusicManager2.
 */
public class MusicInfo2 extends MusicInfo {
}
