/*
 * Copies each non-null Boolean it observes into the fragment's isReady flag. ElapsedTimeObserver
 * checks that flag after it has published its remaining-time value.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class ActiveFlagObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ActiveFlagObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object active) {
            onActiveChanged((Boolean) active);
        }

        public void onActiveChanged(@Nullable Boolean active) {
            if (active != null) {
                // A null value leaves isReady as it was.
                fragment.isReady = active;
            }
        }
    }
