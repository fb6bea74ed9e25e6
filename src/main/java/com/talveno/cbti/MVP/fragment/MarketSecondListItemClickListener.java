/*
 * Opens the product detail screen for a tapped item in the second list, passing the productid of
 * the entry at the same position in the fragment's tsfwList.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talveno.cbti.activity.MarketProductInfoActivity;

class MarketSecondListItemClickListener implements AdapterView.OnItemClickListener {
  final MarketFragment fragment;

  MarketSecondListItemClickListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent infoItent = new Intent(fragment.getHostContext(), MarketProductInfoActivity.class);
    // The list is read at click time, so it must still match this list view's item order.
    infoItent.putExtra("productid", fragment.tsfwList.get(position).productid);
    fragment.startActivity(infoItent);
  }
}
