/*
 * Starts a like through MyTopicActivity.likeTopic only when the tapped topic's isgood is "N". Once
 * a "200" reply sets it to "Y", as LikeResponseCallback does, further taps send nothing.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

class MyTopicLikeClickListener implements CommunityAdapter.OnDzClickListener {
    final MyTopicActivity activity;

    MyTopicLikeClickListener(MyTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDzClick(View view, int position) {
        if (activity.topicList.get(position).isgood.equals("N")) {
            activity.likeTopic(activity.topicList.get(position).trendid, position);
        }
    }
}
