/*
 * Hides the image detail fragment's tips layout after a delay scheduled by the owning
 * TipsRunnable.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.talveno.cbti.R;

class TipsHideRunnable implements Runnable {
  /**
   * The fragment is reached through the scheduler, so this runnable holds no view reference of its
   * own.
   */
  final TipsRunnable scheduler;

  TipsHideRunnable(TipsRunnable tipsHideScheduler) {
    this.scheduler = tipsHideScheduler;
  }

  public void run() {
    // The hide is skipped if layoutTips is null when the delay ends.
    if (this.scheduler.fragment.layoutTips != null) {
      this.scheduler.fragment.layoutTips.setVisibility(View.GONE);
      // The view is set to GONE before the out animation is attached.
      this.scheduler.fragment.layoutTips.setAnimation(AnimationUtils.loadAnimation(this.scheduler.fragment.getActivity(), R.anim.actionsheet_dialog_out));
    }
  }
}
