/*
 * Handles the like button on a community row. Logged-out users go to login. A logged-in tap calls
 * likeTopic with the row's trendid and position only while that row's isgood is "N", so a row
 * already liked ignores taps.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.utils.LoginUtil;

class CommunityLikeClickHandler implements CommunityAdapter.OnDzClickListener {
    final CommunityActivity activity;

    CommunityLikeClickHandler(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onDzClick(View v, int position) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(this.activity, "29", false);
        } else if (this.activity.communityList.get(position).isgood.equals("N")) {
            this.activity.likeTopic(this.activity.communityList.get(position).trendid, position);
        }
    }
}
