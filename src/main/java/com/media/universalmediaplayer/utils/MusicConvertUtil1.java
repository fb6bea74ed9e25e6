package com.media.universalmediaplayer.utils;

import android.support.v4.media.MediaMetadataCompat;

import com.media.universalmediaplayer.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the tracks a MusicManager plays into the metadata its service queues: the media id is the
 * track's did, "PLAY_NUM" its play count and "CUSTOM_METADATA_LIST_INDEX" the list it came from.
 */
public class MusicConvertUtil1 {

    public static ArrayList<MediaMetadataCompat> convertToMediaMetadataList(List<? extends MusicInfo> list, int listIndex) {
        ArrayList<MediaMetadataCompat> result = new ArrayList<>();
        for (MusicInfo info : list) {
            result.add(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, info.did)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, info.title)
                    .putString("PLAY_NUM", String.valueOf(info.playnum))
                    .putLong("CUSTOM_METADATA_LIST_INDEX", listIndex)
                    .build());
        }
        return result;
    }
}
