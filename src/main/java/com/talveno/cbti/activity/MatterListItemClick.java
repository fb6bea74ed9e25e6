package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MatterListItemClick implements AdapterView.OnItemClickListener {
  final MatterListActivity activity;

  MatterListItemClick(MatterListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Intent intent = new Intent(activity, MatterInfoActivity.class);
    // position is the list position and indexes matters directly, so matters must be in the same order as
    // the displayed rows.
    intent.putExtra("problemid", activity.matters.get(position).problemid);
    intent.putExtra("title", activity.matters.get(position).title);
    activity.startActivity(intent);
  }
}
