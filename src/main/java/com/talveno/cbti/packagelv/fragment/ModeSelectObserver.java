/*
 * Works on the second timer's fields (isPaused, thresholdMills2, loopCount2) while resetting and
 * reporting through the third timer's helper, viewModel3 and listener callback.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.media.universalmediaplayer.CountDownHelperZRY3;

/**
 * Handles a mode value. It clamps the value, stores it as loopCount2, selects the matching adapter
 * row, restarts CountDownHelperZRY3's count and calls onZryStop.
 */
class ModeSelectObserver implements Observer {
        final MusicCountDownFragmentNewZRY fragment;

        ModeSelectObserver(MusicCountDownFragmentNewZRY fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(@Nullable Object index) {
            onModeSelected((Integer) index);
        }

        public void onModeSelected(@Nullable Integer index) {
            if (index != null) {
                Log.d("MusicCountDownFragment", "onChanged: ");
                // Clamp out-of-range modes
                if (index < 1) {
                    index = 1;
                } else if (index > 3) {
                    index = 3;
                }

                // The clamped index 1..3 maps to adapter rows 0..2. For example, 0 is raised to 1
                // and selects row 0.
                int position = index - 1;
                fragment.isPaused = true;
                // thresholdMills2 takes the latest elapsed value that ZryElapsedObserver stored in
                // pendingMode. From then on, that observer's base is stepMills2 minus this value.
                fragment.thresholdMills2 = fragment.pendingMode;
                fragment.loopCount2 = index;
                if (fragment.adapter != null) {
                    Log.d("MusicCountDownFragment", "onChanged: pos=="+position);
                    fragment.adapter.selectPosition(position);
                }else {
                    // Adapter not created yet; set it up first
                    fragment.onSave();
                    fragment.adapter.selectPosition(position);
                }

                // countMills is read by ElapsedTimeObserver through the same getInstance call, so
                // the zero feeds into its next result.
                CountDownHelperZRY3.getInstance().countMills = 0;
                fragment.viewModel3.countDownLoops.setValue(fragment.loopCount1);
                if (fragment.listener != null){
                    fragment.listener.onZryStop();
                }
            }
        }
    }
