package com.media.universalmediaplayer.utils;

/**
 * Converter of MusicManager3: the same conversion as MusicConvertUtil1.
 */
public class MusicConvertUtil3 extends MusicConvertUtil1 {
}
