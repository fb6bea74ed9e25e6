/*
 * A MusicService whose hooks swap in QueueManager3 and SourceConstant3, so this service keeps its
 * own queue and signs addresses with its own singleton's settings.
 */
package com.media.universalmediaplayer.service;

import com.media.universalmediaplayer.QueueManager;
import com.media.universalmediaplayer.QueueManager3;
import com.media.universalmediaplayer.constant.SourceConstant;
import com.media.universalmediaplayer.constant.SourceConstant3;

/**
 * The service MusicManager3 connects to: QueueManager3's queue, tracks from SourceConstant3.
 */
public class MusicService3 extends MusicService implements QueueManager3.MetadataUpdateListener {

    @Override
    protected QueueManager createQueueManager() {
        // Called once from MusicService.onCreate, before the PlaybackManager is built.
        return new QueueManager3(getResources(), this);
    }

    @Override
    protected SourceConstant sourceConstant() {
        return SourceConstant3.getSingleTon();
    }
}
