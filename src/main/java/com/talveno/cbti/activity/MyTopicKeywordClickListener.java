/*
 * Opens LittleTopicListActivity when a topic keyword in the MyTopicActivity list is tapped. The
 * tapped name is passed as the "keyword" extra for that screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

class MyTopicKeywordClickListener implements CommunityAdapter.OnTopicClickListener {
    final MyTopicActivity activity;

    MyTopicKeywordClickListener(MyTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicClick(int position, String topName) {
        Intent intent = new Intent(activity, LittleTopicListActivity.class);
        intent.putExtra("keyword", topName);
        activity.startActivity(intent);
    }
}
