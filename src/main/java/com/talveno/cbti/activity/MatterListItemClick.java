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
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    Intent i1 = new Intent(activity, MatterInfoActivity.class);
    // i is the list position and indexes matters directly, so matters must be in the same order as
    // the displayed rows.
    i1.putExtra("problemid", activity.matters.get(i).problemid);
    i1.putExtra("title", activity.matters.get(i).title);
    activity.startActivity(i1);
  }
}
