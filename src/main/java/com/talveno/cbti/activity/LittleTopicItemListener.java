/*
 * Handles topic row taps for LittleTopicListActivity. A plain tap requires login and opens
 * CommunityInfoActivity for that topic's trendid. A media action opens DiscoverPlayActivity with
 * the given name and url.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.utils.LoginUtil;

class LittleTopicItemListener implements CommunityAdapter.OnItemClickListener {

    final LittleTopicListActivity activity;

    LittleTopicItemListener(LittleTopicListActivity littleTopicListActivity) {
        this.activity = littleTopicListActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The detail screen is only opened for logged-in users; otherwise the login flow starts
        // instead.
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(this.activity, "14", false);
        } else {
            Intent intent = new Intent(this.activity, CommunityInfoActivity.class);
            intent.putExtra("trendid", this.activity.topicList.get(position).trendid);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void onItemAction(View view, String url, String name) {

        // This path has no login check, so the video player opens for any user.
        Intent playVideo = new Intent(this.activity, DiscoverPlayActivity.class);
        playVideo.putExtra("key", 1);
        playVideo.putExtra("videoname", name);
        playVideo.putExtra("videourl", url);
        this.activity.startActivity(playVideo);

    }
}
