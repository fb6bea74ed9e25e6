/*
 * Handles taps on a package in the music purchase list.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.VipListAdapter;
import com.talveno.cbti.utils.db.EvaluateUtil;

class BuyMusicVipItemListener implements VipListAdapter.VipItemListener {
  final BuyMusicActivity activity;

  BuyMusicVipItemListener(BuyMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position, String amount, String busType, String extra) {
    // Any busType other than "eva" selects the package: amount becomes both productId and the
    // shown price, and busType becomes typesCode. With "eva", the amount goes to
    // EvaluateUtil.startEvaluate tagged "music", and the current selection stays unchanged.
    if (!"eva".equals(busType)) {
      this.activity.productId = amount;
      this.activity.typesCode = busType;
      this.activity.buyMusicPrice.setText(amount);
      return;
    }
    EvaluateUtil.startEvaluate(this.activity, amount, "music");
  }
}
