/*
 * Applies a tap on one of three duration options for MusicCountDownFragmentNewZRY. The tap sets a
 * 15, 30 or 60 minute span as counterH and rescales the first timer with updateCountDown1Ceil. For
 * the 30-minute option, it also rescales the second and third timers when their step is non-zero.
 * It then republishes loop counts, re-anchors the thresholds of the timers in use, and reports to
 * the listener.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import com.talveno.cbti.listener.ItemClickListener;

 class ZryOptionClickListener implements ItemClickListener {
        final MusicCountDownFragmentNewZRY fragment;

        ZryOptionClickListener(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(View view, int position) {
            fragment.isVisible = true;
            // thresholdMills1 takes the last remaining value stored by RemainingTimeObserver, so
            // that observer's base is measured from this tap.
            fragment.thresholdMills1 = fragment.extraCount;
            switch (position) {
                case 0:
                    fragment.counterH = 900000;
                    fragment.updateCountDown1Ceil(fragment.totalDuration, 900000);
                    break;
                case 1:
                    fragment.counterH = 1800000;
                    fragment.updateCountDown1Ceil(fragment.totalDuration, 1800000);
                    // A stepMills2 or stepMills3 of zero leaves that timer untouched.
                    if (fragment.stepMills2 != 0) {
                        fragment.updateCountDown2(fragment.stepMills2, 1800000);
                    }
                    if (fragment.stepMills3 != 0) {
                        fragment.updateCountDown3(fragment.stepMills3, 1800000);
                    }
                    break;
                case 2:
                    fragment.counterH = 3600000;
                    fragment.updateCountDown1Ceil(fragment.totalDuration, 3600000);
                    // A position other than 0..2 matches no case and leaves counterH at its
                    // earlier value, which is still reported below.
                    break;
            }
            fragment.viewModel1.countDownLoops.setValue(fragment.loopCount1);
            // A non-zero step marks the timer as in use. Only then is its loop count republished
            // and its threshold moved to the latest elapsed value that its observer stored.
            if (fragment.stepMills2 != 0) {
                fragment.viewModel2.countDownLoops.setValue(fragment.loopCount2);
                fragment.isPaused = true;
                fragment.thresholdMills2 = fragment.pendingMode;
            }
            if (fragment.stepMills3 != 0) {
                fragment.viewModel3.countDownLoops.setValue(fragment.loopCount3);
                fragment.isRunning = true;
                fragment.thresholdMills3 = fragment.pendingFlag;
            }
            if (fragment.listener != null){
                // onFinish runs before onCountChanged receives counterH.
                fragment.listener.onFinish();
                fragment.listener.onCountChanged(fragment.counterH);
            }
        }
    }
