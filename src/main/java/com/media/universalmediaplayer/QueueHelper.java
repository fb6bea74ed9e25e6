/*
 * Static helpers: two lookups return an item's position by media id or by queue id, -1 when
 * absent; a bounds check guards indexing; two converters turn metadata collections into queue
 * items or browsable items.
 */
package com.media.universalmediaplayer;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Queue lookups for the queue managers: each queue item's id is its position in the queue.
 */
public class QueueHelper {

    public static int getMusicIndexOnQueue(Iterable<MediaSessionCompat.QueueItem> queue, String mediaId) {
        int index = 0;
        for (MediaSessionCompat.QueueItem item : queue) {
            // A null mediaId never matches, so it gives -1 even when some item has a null id.
            if (mediaId != null && mediaId.equals(item.getDescription().getMediaId())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static int getMusicIndexOnQueue(Iterable<MediaSessionCompat.QueueItem> queue, long queueId) {
        int index = 0;
        for (MediaSessionCompat.QueueItem item : queue) {
            if (queueId == item.getQueueId()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static boolean isIndexPlayable(int index, List<MediaSessionCompat.QueueItem> queue) {
        return queue != null && index >= 0 && index < queue.size();
    }

    public static List<MediaSessionCompat.QueueItem> convertToQueue(Collection<MediaMetadataCompat> tracks) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        // Ids start at 0 and follow iteration order, so for a LinkedHashMap's values each id
        // equals its queue position.
        long id = 0;
        for (MediaMetadataCompat track : tracks) {
            queue.add(new MediaSessionCompat.QueueItem(track.getDescription(), id++));
        }
        // The wrapper locks single calls such as get and size; Collections documents that
        // iterating it needs the caller to hold its lock.
        return Collections.synchronizedList(queue);
    }

    public static List<MediaBrowserCompat.MediaItem> convertToItems(Collection<MediaMetadataCompat> tracks) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (MediaMetadataCompat track : tracks) {
            items.add(new MediaBrowserCompat.MediaItem(track.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return items;
    }
}
