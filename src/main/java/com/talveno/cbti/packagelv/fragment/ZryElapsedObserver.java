/*
 * Turns an elapsed value for the second ZRY timer into a remaining-milliseconds figure. It stores
 * the figure as counterE and publishes it through viewModel2.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.media.universalmediaplayer.CountDownHelperZRY2;

class ZryElapsedObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryElapsedObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object elapsed) {
            updateZryElapsedTime((Integer) elapsed);
        }

        public void updateZryElapsedTime(@Nullable Integer elapsed) {
            if (elapsed != null) {
                fragment.pendingMode = elapsed;
                // base minus interval reduces to pendingMode minus thresholdMills2, so stepMills2
                // cancels out of the single-step branch.
                int base = fragment.stepMills2 - fragment.thresholdMills2;
                int interval = fragment.stepMills2 - fragment.pendingMode;
                fragment.counterD = interval;
                int counterTemp2;
                if (fragment.loopCount2 == 0) {
                    // For example, stepMills2 1000, thresholdMills2 400 and elapsed 700 give base
                    // 600 and interval 300, so the result is countMills + 300.
                    counterTemp2 = CountDownHelperZRY2.getInstance().countMills - (interval - base);
                } else {
                    // Adds one stepMills2 for each loop that pendingCount1 has not yet accounted
                    // for. For example, loopCount2 3, pendingCount1 1 and interval 300 give 1700 +
                    // countMills.
                    counterTemp2 = (fragment.loopCount2 - fragment.pendingCount1) * fragment.stepMills2 - interval + CountDownHelperZRY2.getInstance().countMills;
                }
                fragment.viewModel2.countDownRemainingMills.setValue(counterTemp2);
                fragment.counterE = counterTemp2;
                // The value is published and stored before this check, so it still goes out when
                // isActive is false.
                if(!fragment.isActive){
                    return;
                }
                if(fragment.isPaused){

                }
            }
        }
    }
