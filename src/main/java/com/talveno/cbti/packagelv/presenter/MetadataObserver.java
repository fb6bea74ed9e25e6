/*
 * Reacts to each track metadata value published in the view model by recording its duration in the
 * presenter, where updateProgress uses it to compute remaining time, and by showing that duration
 * on the view.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class MetadataObserver implements Observer {
    final MusicPresenter presenter;

    MetadataObserver(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object value) {
        applyMetadata((MusicPresenter.MusicMetadata) value);
    }

    public void applyMetadata(@Nullable MusicPresenter.MusicMetadata metadata) {
        // Null, as set by clearMetadata, keeps the previous duration and the view's.
        if (metadata != null) {

            // Duration is in milliseconds, taken from the media session's duration key in
            // updateMetadata.
            presenter.totalDuration = metadata.duration;

            presenter.view.setSingleTrackDuration( metadata.duration);
        }
    }
}
