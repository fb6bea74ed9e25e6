/*
 * A MusicService whose hooks swap in QueueManager2 and SourceConstant2, so this service keeps its
 * own queue and signs addresses with its own singleton's settings.
 */
package com.media.universalmediaplayer.service;

import com.media.universalmediaplayer.QueueManager;
import com.media.universalmediaplayer.QueueManager2;
import com.media.universalmediaplayer.constant.SourceConstant;
import com.media.universalmediaplayer.constant.SourceConstant2;

/**
 * The service MusicManager2 connects to: QueueManager2's queue, tracks from SourceConstant2.
 */
public class MusicService2 extends MusicService implements QueueManager2.MetadataUpdateListener {

    @Override
    protected QueueManager createQueueManager() {
        // Called once from MusicService.onCreate, before the PlaybackManager is built.
        return new QueueManager2(getResources(), this);
    }

    @Override
    protected SourceConstant sourceConstant() {
        return SourceConstant2.getSingleTon();
    }
}
