package com.talveno.cbti.service;

import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts the loaded cover as the large icon of the foreground notification and shows it again.
 */
class MusicServiceCoverTarget extends SimpleTarget<Bitmap> {
    final MusicService service;
    final NotificationCompat.Builder notification;

    MusicServiceCoverTarget(MusicService service, NotificationCompat.Builder notification) {
        this.service = service;
        this.notification = notification;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
        notification.setLargeIcon(resource);
        service.startForeground(666, notification.build());
    }
}
