/*
 * Observer for ChoicenessModel updates: a non-null model hides the no-data view and fills the
 * banner, sleep-say, match, doctor and product sections of ChoicenessFragment, while null shows
 * the no-data view instead.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.ChoicenessModel;

class ChoicenessObserver implements Observer {
  final ChoicenessFragment fragment;

  ChoicenessObserver(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    applyModel((ChoicenessModel) value);
  }

  public void applyModel(@Nullable ChoicenessModel model) {
    if (null != model) {
      fragment.hideNoDataWithDelay();
      fragment.showBanners(model.bannerlists);
      fragment.showSleepSay(model.sleepsay);
      fragment.showMatchList(model.matchlists);
      fragment.showDoctors(model.doctorlists);
      fragment.showMarket(model.productlists);
    } else
      fragment.showNoDataWithDelay();
    // In both cases ChoicenessRefreshTask is posted 800 ms later to end the refresh animations and
    // resume auto-scroll.
    new Handler().postDelayed(new ChoicenessRefreshTask(this), 800);
  }
}
