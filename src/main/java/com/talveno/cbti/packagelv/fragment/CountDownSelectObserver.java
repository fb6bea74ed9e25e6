/*
 * Applies a selected count-down position from LiveData. It clamps the position to 1..3, marks the
 * count-down enabled, stores the current counter as thresholdMills and the clamped value as
 * cycleCount, and selects the matching adapter row. It then zeroes countMills on the
 * CountDownHelper instance, republishes cycleCount through the view model and notifies the
 * listener. The tick observer computes remaining time from these same fields.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.media.universalmediaplayer.CountDownHelper;

/**
 * Applies a newly selected count-down cycle, clamped to at most 3.
 */
class CountDownSelectObserver implements Observer {
  final MusicCountDownFragmentNew fragment;

  CountDownSelectObserver(final MusicCountDownFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    onCountDownSelected((Integer)o);
  }

  public void onCountDownSelected(@Nullable final Integer pos) {


    if (pos != null) {
      Log.d("MusicCountDownFragment", "onChanged: " );
      // Values below 1 become 1 and values above 3 become 3; values from 1 to 3 pass through
      // unchanged.
      int pi=0;
      if(pos<1){
        pi=1;
      }else if(pos> 3){
        pi=3;
      }else{
        pi=pos;
      }
      // Adapter rows are zero-based, so a clamped 1 selects row 0 and a 3 selects row 2; for
      // example, pos 7 clamps to 3 and selects row 2.
      final int position = pi - 1;
      fragment.enabled = true;
      fragment.thresholdMills = fragment.counter;
      fragment.cycleCount = pi;


      if (fragment.adapter != null) {
        Log.d("MusicCountDownFragment", "onChanged: pos=="+position);
        fragment.adapter.selectItem(position);
      } else {
        fragment.onSave();
        fragment.adapter.selectItem(position);
      }
      Log.d("MusicCountDownFragment", "onChanged: pos==11"+position);
      CountDownHelper.getInstance().countMills = 0;
      fragment.viewModel.countDownTime.setValue(fragment.cycleCount);
      if (fragment.listener != null) {
        fragment.listener.onFinish2();
      }
    }
  }
}
