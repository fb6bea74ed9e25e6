/*
 * A MusicService whose hooks swap in QueueManager1 and SourceConstant1, so this service keeps its
 * own queue and signs addresses with its own singleton's settings.
 */
package com.media.universalmediaplayer.service;

import com.media.universalmediaplayer.QueueManager;
import com.media.universalmediaplayer.QueueManager1;
import com.media.universalmediaplayer.constant.SourceConstant;
import com.media.universalmediaplayer.constant.SourceConstant1;

/**
 * The service MusicManager1 connects to: QueueManager1's queue, tracks from SourceConstant1.
 */
public class MusicService1 extends MusicService implements QueueManager1.MetadataUpdateListener {

    @Override
    protected QueueManager createQueueManager() {
        // Called once from MusicService.onCreate, before the PlaybackManager is built.
        return new QueueManager1(getResources(), this);
    }

    @Override
    protected SourceConstant sourceConstant() {
        return SourceConstant1.getSingleTon();
    }
}
