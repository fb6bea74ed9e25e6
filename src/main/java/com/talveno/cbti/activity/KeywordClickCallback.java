/*
 * Topic-span click handler created while the post is being bound. A tapped hashtag opens
 * LittleTopicListActivity with the topic's name as the "keyword" extra, using the activity held by
 * the owning CommunityInfoCallback.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.shuyu.textutillib.model.TopicModel;

class KeywordClickCallback implements com.shuyu.textutillib.listener.SpanTopicCallBack {
    final CommunityInfoCallback infoCallback;

    KeywordClickCallback(CommunityInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public void onClick(TopicModel vTopicBean) {
        /**hash标签点击事件*/
        Intent intent = new Intent(infoCallback.activity, LittleTopicListActivity.class);
        intent.putExtra("keyword", vTopicBean.getTopicName());
        infoCallback.activity.startActivity(intent);
    }
}
