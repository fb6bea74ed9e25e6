/*
 * Opens another LittleTopicListActivity filtered by the tapped keyword. The new screen is stacked
 * above the current one, and the position argument is not used.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

class LittleTopicKeywordListener implements CommunityAdapter.OnTopicClickListener {

    final LittleTopicListActivity activity;

    LittleTopicKeywordListener(LittleTopicListActivity littleTopicListActivity) {
        this.activity = littleTopicListActivity;
    }

    @Override
    public void onTopicClick(int position, String keyWord) {
        Intent intent = new Intent(this.activity, LittleTopicListActivity.class);
        intent.putExtra("keyword", keyWord);
        this.activity.startActivity(intent);
    }
}
