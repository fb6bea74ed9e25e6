/*
 * Applies a mode number for the second ZRY timer. It clamps the number to 1..3, records it as
 * loopCount2 and selects the matching adapter row. It then zeroes CountDownHelperZRY2's count,
 * publishes a loop count through viewModel2 and asks the listener to pause.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.media.universalmediaplayer.CountDownHelperZRY2;

class ModeChangeObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ModeChangeObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object mode) {
            selectMode((Integer) mode);
        }

        public void selectMode(@Nullable Integer mode) {
            if (mode != null) {
                Log.d("MusicCountDownFragment", "onChanged: ");
                // Clamp out-of-range modes
                if (mode < 1) {
                    mode = 1;
                } else if (mode > 3) {
                    mode = 3;
                }

                // Modes 1..3 map to adapter rows 0..2. For example, 5 is clamped to 3 and selects
                // row 2.
                int position = mode - 1;
                fragment.isPaused = true;
                // pendingMode holds the latest elapsed value stored by ZryElapsedObserver. After
                // this assignment, that observer's base is measured from this point.
                fragment.thresholdMills2 = fragment.pendingMode;
                fragment.loopCount2 = mode;
                if (fragment.adapter != null) {
                    Log.d("MusicCountDownFragment", "onChanged: pos=="+position);
                    fragment.adapter.selectPosition(position);
                }else {
                    // Adapter not created yet; set it up first
                    fragment.onSave();
                    fragment.adapter.selectPosition(position);
                }

                // Zeroing countMills resets the term that ZryElapsedObserver adds to both of its
                // branches.
                CountDownHelperZRY2.getInstance().countMills = 0;
                fragment.viewModel2.countDownLoops.setValue(fragment.loopCount1);
                if (fragment.listener != null){
                    fragment.listener.onPause2();
                }
            }
        }
    }
