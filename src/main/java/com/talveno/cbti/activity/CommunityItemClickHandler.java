/*
 * Opens screens from a community list row. A row tap starts CommunityInfoActivity with the row's
 * trendid, and a video action starts DiscoverPlayActivity with the video's name and URL.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

class CommunityItemClickHandler implements CommunityAdapter.OnItemClickListener {
    final CommunityActivity activity;

    CommunityItemClickHandler(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // There is no login check here, unlike the comment button; position must be a valid index
        // into communityList.
        Intent intent = new Intent(this.activity, CommunityInfoActivity.class);
        intent.putExtra("trendid", this.activity.communityList.get(position).trendid);
        this.activity.startActivity(intent);
    }

    @Override
    public void onItemAction(View v, String url, String videoName) {
        Intent intent = new Intent(this.activity, DiscoverPlayActivity.class);
        // Every play request from this list sends key 1.
        intent.putExtra("key", 1);
        intent.putExtra("videoname", videoName);
        intent.putExtra("videourl", url);
        this.activity.startActivity(intent);
    }
}
