/*
 * Handles the like button on a community item: logged-out users are sent to login, otherwise an
 * unliked item triggers praiseTopic with its trendid and position.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.utils.LoginUtil;

class TopicLikeClickListener implements CommunityAdapter.OnDzClickListener {

    final TopicFragment topicFragment;

    TopicLikeClickListener(TopicFragment topicFragment) {
        this.topicFragment = topicFragment;
    }

    @Override
    public void onDzClick(View v, int position) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(topicFragment.getHostContext(), "29", false);
        } else {
            // Items whose isgood is anything other than "N" are ignored, so tapping an already
            // liked item sends no request.
            if (topicFragment.communityList.get(position).isgood.equals("N"))
                topicFragment.praiseTopic(topicFragment.communityList.get(position).trendid, position);
        }
    }
}
