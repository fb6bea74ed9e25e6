/*
 * Applies a tap on one of the countdown options in MusicCountDownFragmentNew. Positions 0 to 2 set
 * a loop count of 1 to 3 and zero the CountDownHelper count. Positions 3 to 5 pass a 15, 30 or 60
 * minute span, in milliseconds, to updateCountDown. Every tap then publishes cycleCount to the
 * view model, notifies the listener, and shows the tapped item's title.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import com.talveno.cbti.listener.ItemClickListener;
import com.media.universalmediaplayer.CountDownHelper;

class CountDownOptionClickListener implements ItemClickListener {
        final MusicCountDownFragmentNew fragment;

        CountDownOptionClickListener(MusicCountDownFragmentNew fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(View view, int position) {
            fragment.enabled = true;
            // thresholdMills takes the counter value as it stands at the tap, before any branch
            // below runs.
            fragment.thresholdMills = fragment.counter;
            switch(position) {
                case 0:
                    fragment.initialized = true;
                    fragment.cycleCount = 1;
                    CountDownHelper.getInstance().countMills = 0;
                    break;
                case 1:
                    fragment.initialized = true;
                    fragment.cycleCount = 2;
                    CountDownHelper.getInstance().countMills = 0;
                    break;
                case 2:
                    fragment.initialized = true;
                    fragment.cycleCount = 3;
                    CountDownHelper.getInstance().countMills = 0;
                    break;
                case 3:
                    fragment.initialized = true;
                    // 900000 ms is 15 minutes. cycleCount is not assigned in positions 3 to 5, so
                    // the value published below is whatever it holds after updateCountDown
                    // returns.
                    fragment.updateCountDown(fragment.totalDuration, 900000);
                    break;
                case 4:
                    fragment.initialized = true;
                    fragment.updateCountDown(fragment.totalDuration, 1800000);
                    break;
                case 5:
                    fragment.initialized = true;
                    // 3600000 ms is 60 minutes. A position outside 0 to 5 matches no case but
                    // still reaches the publish, notify and title steps.
                    fragment.updateCountDown(fragment.totalDuration, 3600000);
            }

            fragment.viewModel.countDownTime.setValue(fragment.cycleCount);
            if (fragment.listener != null) {
                fragment.listener.onFinish2();
            }
            // items.get throws IndexOutOfBoundsException when position is not a valid index into
            // items.
            fragment.updateTitle(fragment.items.get(position).title);
        }
    }
