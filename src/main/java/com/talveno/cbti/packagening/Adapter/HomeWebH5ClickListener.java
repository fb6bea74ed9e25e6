/*
 * On a tap, builds a page address by appending the item's url to a fixed base address. It passes
 * that address and the item's extraparam tag to the adapter's listener.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

class HomeWebH5ClickListener implements View.OnClickListener {
  final HomeWebH5RVAdapter adapter;

  final int position;

  HomeWebH5ClickListener(HomeWebH5RVAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.adapter.listener.onItemClick("https://service.example/v3/patient/" + this.adapter.items.get(this.position).getUrl(), this.adapter.items.get(this.position).getExtraparam().getTag());
  }
}
