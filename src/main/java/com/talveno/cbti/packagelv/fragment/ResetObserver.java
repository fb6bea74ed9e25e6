/*
 * Resets the third ZRY timer when it observes a non-empty string. The threshold and loop count go
 * to zero, isRunning goes to false, and any adapter selection is cleared.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class ResetObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ResetObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object reset) {
            onResetRequested((String) reset);
        }

        public void onResetRequested(@Nullable String reset) {
            // A null or zero-length string is ignored; beyond that check, the string's content is
            // not used.
            if (!TextUtils.isEmpty(reset)) {
                fragment.thresholdMills3 = 0;
                // A loopCount3 of zero sends ElapsedTimeObserver down its single-step branch.
                fragment.loopCount3 = 0;
                fragment.isRunning = false;
                if (fragment.adapter != null) {
                    fragment.adapter.clearSelection();
                }
            }
        }
    }
