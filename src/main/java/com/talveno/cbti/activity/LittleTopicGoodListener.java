/*
 * Handles the like tap on a topic row. Users who are not logged in are sent to login. Logged-in
 * users trigger praiseTopic only for a topic whose isgood is "N", so an already liked topic
 * ignores further taps.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.utils.LoginUtil;

class LittleTopicGoodListener implements CommunityAdapter.OnDzClickListener {

    final LittleTopicListActivity activity;

    LittleTopicGoodListener(LittleTopicListActivity littleTopicListActivity) {
        this.activity = littleTopicListActivity;
    }

    @Override
    public void onDzClick(View view, int position) {
        if (App.getUserData().getIslogin().equals("N")) {
            // No request is sent from this branch.
            LoginUtil.login(this.activity, "29", false);
        } else if (this.activity.topicList.get(position).isgood.equals("N")) {
            // The position is passed along so the reply can update that row after the request
            // completes.
            this.activity.praiseTopic(this.activity.topicList.get(position).trendid, position);
        }
    }
}
