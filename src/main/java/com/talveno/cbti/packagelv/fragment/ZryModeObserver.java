/*
 * Applies a mode number for the first ZRY timer. It clamps the number to 1..3, records it as
 * loopCount1 and selects the matching adapter row. It then zeroes CountDownHelperZRY's count,
 * publishes loopCount1 through viewModel1 and calls onZryStart.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.media.universalmediaplayer.CountDownHelperZRY;

class ZryModeObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ZryModeObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object mode) {
            onSelectedModeChanged((Integer) mode);
        }

        public void onSelectedModeChanged(@Nullable Integer mode) {
            if (mode != null) {
                Log.d("MusicCountDownFragment", "onChanged: ");
                // Clamp out-of-range modes
                if (mode < 1) {
                    mode = 1;
                } else if (mode > 3) {
                    mode = 3;
                }

                // Modes 1..3 map to adapter rows 0..2. For example, -2 is raised to 1 and selects
                // row 0.
                int position = mode - 1;
                fragment.isVisible = true;
                // extraCount holds the latest remaining value stored by RemainingTimeObserver.
                // After this assignment, that observer's base is measured from this point.
                fragment.thresholdMills1 = fragment.extraCount;
                fragment.loopCount1 = mode;
                if (fragment.adapter != null) {
                    fragment.adapter.selectPosition(position);
                }else {
                    // Adapter not created yet; set it up first
                    fragment.onSave();
                    fragment.adapter.selectPosition(position);
                }

                // countMills is added in both branches of RemainingTimeObserver, so zeroing it
                // restarts that term.
                CountDownHelperZRY.getInstance().countMills = 0;
                fragment.viewModel1.countDownLoops.setValue(fragment.loopCount1);
                if (fragment.listener != null){
                    fragment.listener.onZryStart();
                }
            }
        }
    }
