/*
 * Handles the comment button on a community list row: a logged-out user is sent to login,
 * otherwise CommunityInfoActivity opens for that row's trendid.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.utils.LoginUtil;

class CommunityCommentClickHandler implements CommunityAdapter.OnPlClickListener {
    final CommunityActivity activity;

    CommunityCommentClickHandler(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onPlClick(View v, int position) {
        // Login state is the string flag "N"; after starting login the method returns without
        // opening the detail screen.
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(this.activity, "14", false);
            return;
        }
        Intent intent = new Intent(this.activity, CommunityInfoActivity.class);
        intent.putExtra("trendid", this.activity.communityList.get(position).trendid);
        // num 1 is passed only on this comment path; a plain row tap opens the same screen without
        // it.
        intent.putExtra("num", 1);
        this.activity.startActivity(intent);
    }
}
