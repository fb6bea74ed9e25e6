/*
 * Stores each non-null Integer it observes as the fragment's pendingCount1. ZryElapsedObserver
 * subtracts pendingCount1 from loopCount2 to count the steps still ahead.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class ZryBaseObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryBaseObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object base) {
            onBaseChanged((Integer) base);
        }

        public void onBaseChanged(@Nullable Integer base) {
            // A null value leaves the stored count unchanged.
            if (base != null) {
                fragment.pendingCount1 = base;
            }
        }
    }
