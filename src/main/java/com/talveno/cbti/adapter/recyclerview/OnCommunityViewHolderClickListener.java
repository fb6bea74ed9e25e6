package com.talveno.cbti.adapter.recyclerview;

/**
 * Taps inside a community item: its topic, its like button and its comment button.
 */
interface OnCommunityViewHolderClickListener {
    void onClickTopicListener(String topicId);

    void onClickDzListener(int who, String id);

    void onClickPlListener(int who, String id);
}
