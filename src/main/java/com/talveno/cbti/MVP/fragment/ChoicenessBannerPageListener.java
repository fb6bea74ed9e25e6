/*
 * Copies each new banner page position from BannerRecyclerView into
 * ChoicenessFragment.bannerPosition, keeping the fragment's record of the current banner up to
 * date.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.recyclerview.banner.BannerRecyclerView;

class ChoicenessBannerPageListener implements BannerRecyclerView.OnBannerPageChangeListener {
  final ChoicenessFragment fragment;

  ChoicenessBannerPageListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerPositionChanged(int position) {
    fragment.bannerPosition = position;
  }
}
