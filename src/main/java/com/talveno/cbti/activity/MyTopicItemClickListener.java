/*
 * Routes taps from the community list in MyTopicActivity. A row tap opens CommunityInfoActivity
 * for that topic's trendid, and an item action opens DiscoverPlayActivity with the video name and
 * url it was given.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

class MyTopicItemClickListener implements CommunityAdapter.OnItemClickListener {
    final MyTopicActivity activity;

    MyTopicItemClickListener(MyTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, CommunityInfoActivity.class);
        // position indexes activity.topicList directly, so it must match the adapter's current
        // order of that list.
        intent.putExtra("trendid", activity.topicList.get(position).trendid);
        activity.startActivity(intent);
    }

    @Override
    public void onItemAction(View view, String url, String name) {
        Intent intent = new Intent(activity, DiscoverPlayActivity.class);
        intent.putExtra("key", 1);
        intent.putExtra("videoname", name);
        intent.putExtra("videourl", url);
        activity.startActivity(intent);
    }
}
