/*
 * Handles a tap on an article row: it reports a "knowledge" tracking event carrying the row's
 * knowledgeid, then opens ActivityInfoActivity for that row. Row data is read from the fragment's
 * dataList when the tap happens.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.adapter.recyclerview.ArticleListAdapter;
import com.talveno.cbti.model.ArticleListModel;

import java.util.HashMap;
import java.util.Map;

class ArticleListItemClickListener implements ArticleListAdapter.OnItemClickListener {
  final ArticleListFragMent fragment;

  ArticleListItemClickListener(ArticleListFragMent fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    Map<String, String> map = new HashMap<String, String>();
    // position indexes dataList directly, so the adapter's positions must match this list. An
    // out-of-range position throws here.
    map.put("dataid", fragment.dataList.get(position).knowledgeid);
    if (fragment.tracker != null) {
      fragment.tracker.reportEvent(fragment.getHostContext(), "knowledge", map);
    }
    Intent intent = new Intent(fragment.getHostContext(), ActivityInfoActivity.class);
    intent.putExtra("id", fragment.dataList.get(position).knowledgeid);
    intent.putExtra("model", fragment.dataList.get(position).sharedata);
    intent.putExtra("title", fragment.dataList.get(position).title);
    intent.putExtra("key", "1");
    fragment.startActivity(intent);
  }
}
