package com.media.universalmediaplayer;

/**
 * Track of MusicManager3.
 */
public class MusicInfo3 extends MusicInfo {
}
