/*
 * Stores each non-null Integer it observes as the fragment's pendingCount3. RemainingTimeObserver
 * subtracts pendingCount3 from loopCount1 to count the steps still ahead.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class TotalTimeObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        TotalTimeObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object count) {
            onTotalChanged((Integer) count);
        }

        public void onTotalChanged(@Nullable Integer count) {
            // A null value leaves the stored count unchanged.
            if (count != null) {
                fragment.pendingCount3 = count;
            }
        }
    }
