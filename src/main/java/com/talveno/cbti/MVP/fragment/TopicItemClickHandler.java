/*
 * Handles two actions from the community list. A row tap opens the post detail screen with the
 * item's trendid. An item action opens the play screen with the given video name and URL.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.activity.DiscoverPlayActivity;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;

/**
 * 话题项点击事件处理类
 * 
 * 处理社区列表项的点击和操作事件，实现 OnItemClickListener
 */
class TopicItemClickHandler implements CommunityAdapter.OnItemClickListener {
    final TopicFragment fragment;

    TopicItemClickHandler(TopicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position must be valid for fragment.communityList at the moment of the click, or get throws.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getHostContext(), CommunityInfoActivity.class);
        intent.putExtra("trendid", fragment.communityList.get(position).trendid);
        fragment.startActivity(intent);
    }

    /**
     * The key extra is always 1. The video URL and name are passed as given, with no check for
     * null or empty values.
     */
    @Override
    public void onItemAction(View view, String videoUrl, String videoName) {
        Intent intent = new Intent(fragment.getHostContext(), DiscoverPlayActivity.class);
        intent.putExtra("key", 1);
        intent.putExtra("videoname", videoName);
        intent.putExtra("videourl", videoUrl);
        fragment.startActivity(intent);
    }
}
