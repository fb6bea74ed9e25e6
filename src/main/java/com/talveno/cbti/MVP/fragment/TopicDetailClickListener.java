/*
 * Opens the detail screen for a tapped community item, or starts the login flow instead when the
 * user is flagged as logged out.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.utils.LoginUtil;

class TopicDetailClickListener implements CommunityAdapter.OnPlClickListener {

    final TopicFragment topicFragment;

    TopicDetailClickListener(TopicFragment topicFragment) {
        this.topicFragment = topicFragment;
    }

    @Override
    public void onPlClick(View v, int position) {
        // Only the exact flag "N" counts as logged out; any other value goes on to the detail
        // screen.
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(topicFragment.getHostContext(), "14", false);
        } else {
            Intent intent = new Intent(topicFragment.getHostContext(), CommunityInfoActivity.class);
            // The item is looked up by adapter position in the fragment's communityList, so that
            // list must match what the adapter shows.
            intent.putExtra("trendid", topicFragment.communityList.get(position).trendid);
            intent.putExtra("num", 1);
            topicFragment.startActivity(intent);
        }
    }
}
