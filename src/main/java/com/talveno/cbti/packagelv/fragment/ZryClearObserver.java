/*
 * Resets the second ZRY timer when it observes a non-empty string. The threshold and loop count go
 * to zero, isPaused goes to false, and any adapter selection is cleared.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class ZryClearObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryClearObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object clear) {
            onClearRequested((String) clear);
        }

        public void onClearRequested(@Nullable String clear) {
            // A null or zero-length string is ignored; beyond that check, the string's content is
            // not used.
            if (!TextUtils.isEmpty(clear)) {
                fragment.thresholdMills2 = 0;
                // A loopCount2 of zero sends ZryElapsedObserver down its single-step branch.
                fragment.loopCount2 = 0;
                fragment.isPaused = false;
                if (fragment.adapter != null) {
                    fragment.adapter.clearSelection();
                }
            }
        }
    }
