/*
 * Stores each non-null Integer it observes as the fragment's pendingCount2. ElapsedTimeObserver
 * subtracts pendingCount2 from loopCount3 to count the steps still ahead.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class StepObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        StepObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object count) {
            onStepChanged((Integer) count);
        }

        public void onStepChanged(@Nullable Integer count) {
            // A null value leaves the stored count unchanged.
            if (count != null) {
                fragment.pendingCount2 = count;
            }
        }
    }
