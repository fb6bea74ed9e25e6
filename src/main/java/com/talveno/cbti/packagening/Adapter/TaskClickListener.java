/*
 * Forwards a tap on a task row to the adapter's listener with the row's stored position and the
 * task type, which is read from adapter.items at click time.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

class TaskClickListener implements View.OnClickListener {
  final AdapterTask adapter;

  final int position;

  TaskClickListener(AdapterTask adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.adapter.listener.onItemClick(this.adapter.items.get(this.position).getType(), this.position);
  }
}
