/*
 * Forwards each banner click from BannerRcyAdapter to ChoicenessFragment.onBannerClick with the
 * clicked ChoicenessBannerModel, so the click handling lives in the fragment.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.ChoicenessBannerModel;
import com.talveno.cbti.adapter.recyclerview.BannerRcyAdapter;

class ChoicenessBannerClickListener implements BannerRcyAdapter.OnBannerClickListener {
  final ChoicenessFragment fragment;

  ChoicenessBannerClickListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerClick(ChoicenessBannerModel banner) {
    fragment.onBannerClick(banner);
  }
}
