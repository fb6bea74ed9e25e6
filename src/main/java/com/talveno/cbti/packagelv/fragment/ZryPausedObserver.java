package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

 /**
  * Copies each non-null Boolean it observes into the fragment's isActive flag. ZryElapsedObserver
  * checks that flag after it has published its remaining-time value.
  */
 class ZryPausedObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryPausedObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object paused) {
            onPausedChanged((Boolean) paused);
        }

        public void onPausedChanged(@Nullable Boolean paused) {
            if (paused != null) {
                // A null value leaves isActive as it was.
                fragment.isActive = paused;
            }
        }
    }
