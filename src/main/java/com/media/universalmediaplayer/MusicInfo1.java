package com.media.universalmediaplayer;

/**
 * Track of MusicManager1.
 */
public class MusicInfo1 extends MusicInfo {
}
