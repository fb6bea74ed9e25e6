/*
 * Opens the product detail screen for a tapped banner. The product id comes from the banner model
 * at the tapped position in the list passed in at construction.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.activity.MarketProductInfoActivity;
import com.talveno.cbti.model.MarketBannerModel;

import java.util.List;

class MarketBannerClickListener implements com.youth.banner.listener.OnBannerListener {
  final MarketFragment fragment;
  final List items;

  MarketBannerClickListener(MarketFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void OnBannerClick(int position) {
    Intent infoItent = new Intent(fragment.getHostContext(), MarketProductInfoActivity.class);
    // Items are cast to MarketBannerModel, and position must be a valid index into the same list
    // the banner was built from.
    infoItent.putExtra("productid", ((MarketBannerModel)items.get(position)).productid);
    fragment.startActivity(infoItent);
  }
}
