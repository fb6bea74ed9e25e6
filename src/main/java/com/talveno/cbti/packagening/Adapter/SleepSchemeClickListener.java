/*
 * Forwards a tap on a sleep-scheme row to the adapter's listener with the item's pid as text, a
 * payment status and a VIP flag.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

import com.talveno.cbti.packagening.entity.SleepSchemeModel;

class SleepSchemeClickListener implements View.OnClickListener {
  final Adapter_SleepScheme adapter;

  final SleepSchemeModel model;

  final int position;

  SleepSchemeClickListener(Adapter_SleepScheme adapter, int position, SleepSchemeModel model) {
    this.adapter = adapter;
    this.position = position;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    // pid and isvip are read from adapter.items at click time using the stored position. The
    // payment status comes from the model captured at construction.
    this.adapter.listener.onItemClick("" + this.adapter.items.get(this.position).getPid(), this.model.getPay_status(), this.adapter.items.get(this.position).getIsvip());
  }
}
