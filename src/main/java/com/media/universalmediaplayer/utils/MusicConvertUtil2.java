package com.media.universalmediaplayer.utils;

/**
 * Converter of MusicManager2: the same conversion as MusicConvertUtil1.
 */
public class MusicConvertUtil2 extends MusicConvertUtil1 {
}
