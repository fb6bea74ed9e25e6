/*
 * Turns a remaining value for the first ZRY timer into a derived count, stored as counterC with
 * the elapsed part in counterB. Unlike the other two timers' observers, it publishes nothing to a
 * view model.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.media.universalmediaplayer.CountDownHelperZRY;

class RemainingTimeObserver implements Observer{
        final MusicCountDownFragmentNewZRY fragment;

        RemainingTimeObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object remaining) {
            updateRemainingTime((Integer) remaining);
        }

        public void updateRemainingTime(@Nullable Integer remaining) {
            if (remaining != null) {
                fragment.extraCount = remaining;
                // interval minus base reduces to thresholdMills1 minus remaining, so totalDuration
                // cancels out of the single-step branch.
                int base = fragment.totalDuration - fragment.thresholdMills1;
                int interval = fragment.totalDuration - fragment.extraCount;
                fragment.counterB = interval;
                int counterTemp;
                if (fragment.loopCount1 == 0) {
                    // For example, totalDuration 1000, thresholdMills1 400 and remaining 700 give
                    // base 600 and interval 300, so the result is countMills + 300.
                    counterTemp = CountDownHelperZRY.getInstance().countMills - (interval - base);
                } else {
                    // For example, loopCount1 2, pendingCount3 1, totalDuration 1000 and interval
                    // 300 give 1000 − 300 + countMills, which is 700 + countMills.
                    counterTemp = (fragment.loopCount1 - fragment.pendingCount3) * fragment.totalDuration - interval + CountDownHelperZRY.getInstance().countMills;
                }
                fragment.counterC = counterTemp;
                // counterB and counterC are already stored when isEnabled is false.
                if (!fragment.isEnabled) {
                    return;
                }
                if (fragment.isVisible) {
                }
            }
        }
    }
