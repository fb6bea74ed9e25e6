/*
 * Reports a tapped drug row to the adapter's listener by the position that was fixed when this
 * click handler was created.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

class DrugClickListener implements View.OnClickListener {
  final AdapterDrug adapter;

  final int position;

  DrugClickListener(AdapterDrug adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.adapter.listener.onItemClick(this.position);
  }
}
