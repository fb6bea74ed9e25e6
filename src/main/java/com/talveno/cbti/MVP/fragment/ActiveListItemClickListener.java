/*
 * Handles taps on the activity list by looking up the tapped entry in the fragment's activityList.
 * It then either reports an "active" event and hands the position to the presenter, or opens the
 * card menu screen.
 */
package com.talveno.cbti.MVP.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.MVP.model.ActivityListModel;
import com.talveno.cbti.activity.WskxCardMenuActivity;
import com.talveno.cbti.adapter.recyclerview.ActivityListAdapter;

import java.util.HashMap;
import java.util.Map;

class ActiveListItemClickListener implements ActivityListAdapter.OnItemClickListener {
    final ActiveListFragment fragment;
    ActiveListItemClickListener(ActiveListFragment instance){
        this.fragment = instance;
    }
    @Override
    public void onItemClick(View view, int position) {
        // datatype为空时打开活动详情，否则进入卡片菜单
        if (TextUtils.isEmpty(fragment.activityList.get(position).datatype)) {
            // The tracker event carries the entry's activeid under "dataid". The report is skipped
            // when tracker is null, but setProgress still runs.
            Map<String, String> params = new HashMap<>();
            params.put("dataid", fragment.activityList.get(position).activeid);
            if (fragment.tracker != null) {
                fragment.tracker.reportEvent(fragment.getHostContext(), "active", params);
            }
            fragment.presenter.setProgress(position);
        } else {
            fragment.startActivityByClass(WskxCardMenuActivity.class);
        }
    }
}
