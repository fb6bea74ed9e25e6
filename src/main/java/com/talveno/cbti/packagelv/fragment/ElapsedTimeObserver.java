/*
 * Turns an elapsed value for the third ZRY timer into a remaining-milliseconds figure. It stores
 * the figure on the fragment and publishes it through viewModel3.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.media.universalmediaplayer.CountDownHelperZRY3;

class ElapsedTimeObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ElapsedTimeObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object elapsed) {
            updateElapsedTime((Integer) elapsed);
        }

        public void updateElapsedTime(@Nullable Integer elapsed) {
            if (elapsed != null) {
                fragment.pendingFlag = elapsed;
                // base minus interval reduces to pendingFlag minus thresholdMills3, so stepMills3
                // cancels out of the single-step branch.
                int base = fragment.stepMills3 - fragment.thresholdMills3;
                int interval = fragment.stepMills3 - fragment.pendingFlag;
                fragment.counterF = interval;
                int counterTempZry3;
                // With no loop count, the result is countMills minus (thresholdMills3 minus
                // elapsed). For example, stepMills3 1000, thresholdMills3 400 and elapsed 700 give
                // base 600 and interval 300, so the result is countMills + 300.
                if (fragment.loopCount3 == 0) {
                    counterTempZry3 = CountDownHelperZRY3.getInstance().countMills - (interval - base);
                } else {
                    // Adds one stepMills3 for each loop that pendingCount2 has not yet accounted
                    // for. For example, loopCount3 3, pendingCount2 1, stepMills3 1000 and
                    // interval 300 give 1700 + countMills.
                    counterTempZry3 = (fragment.loopCount3 - fragment.pendingCount2) * fragment.stepMills3 - interval + CountDownHelperZRY3.getInstance().countMills;
                }
                fragment.viewModel3.countDownRemainingMills.setValue(counterTempZry3);
                fragment.counterG = counterTempZry3;
                // The value is published and stored before this check, so it still goes out when
                // isReady is false.
                if(!fragment.isReady){
                    return;
                }
                if(fragment.isRunning){

                }
            }
        }
    }
