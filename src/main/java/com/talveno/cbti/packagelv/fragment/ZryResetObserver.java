/*
 * Resets the first ZRY timer when it observes a non-empty string. The threshold and loop count go
 * to zero, isVisible goes to false, and any adapter selection is cleared.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class ZryResetObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryResetObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object reset) {
            onResetTimer((String) reset);
        }

        public void onResetTimer(@Nullable String reset) {
            // A null or zero-length string is ignored; beyond that check, the string's content is
            // not used.
            if (!TextUtils.isEmpty(reset)) {
                fragment.thresholdMills1 = 0;
                // A loopCount1 of zero sends RemainingTimeObserver down its single-step branch.
                fragment.loopCount1 = 0;
                fragment.isVisible = false;
                if (fragment.adapter != null) {
                    fragment.adapter.clearSelection();
                }
            }
        }
    }
