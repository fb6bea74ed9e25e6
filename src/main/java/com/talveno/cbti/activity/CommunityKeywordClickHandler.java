/*
 * Opens LittleTopicListActivity for a topic tapped inside a community row and passes the keyword
 * unchanged under "keyword", unlike the header tags, whose first and last characters are stripped.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

class CommunityKeywordClickHandler implements CommunityAdapter.OnTopicClickListener {
    final CommunityActivity activity;

    CommunityKeywordClickHandler(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onTopicClick(int position, String keyword) {
        Intent intent = new Intent(this.activity, LittleTopicListActivity.class);
        intent.putExtra("keyword", keyword);
        this.activity.startActivity(intent);
    }
}
