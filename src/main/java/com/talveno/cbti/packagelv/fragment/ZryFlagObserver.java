/*
 * Copies each non-null Boolean it observes into the fragment's isEnabled flag.
 * RemainingTimeObserver checks that flag after storing its derived counts.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class ZryFlagObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryFlagObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object enable) {
            onEnabledChanged((Boolean) enable);
        }

        public void onEnabledChanged(@Nullable Boolean enable) {
            if (enable != null) {
                // A null value leaves isEnabled as it was.
                fragment.isEnabled = enable;
            }
        }
    }
