package com.talveno.cbti.service;

import android.media.MediaPlayer;

/**
 * When a track ends, the service goes on to the next one of its playlist (wrapping to the first).
 */
class MusicService1CompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicService1 service;

    MusicService1CompletionListener(MusicService1 service) {
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        service.playNext();
    }
}
