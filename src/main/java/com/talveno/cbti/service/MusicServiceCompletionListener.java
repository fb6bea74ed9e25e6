package com.talveno.cbti.service;

import android.media.MediaPlayer;

/**
 * When a track ends, the service goes on to the next one of its playlist (wrapping to the first).
 */
class MusicServiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicService service;

    MusicServiceCompletionListener(MusicService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        service.playNext();
    }
}
