/*
 * Like-button handler for comments. It calls likeItem only when the comment at the tapped position
 * has isgood "N"; for any other value, such as "Y", the tap does nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.adapter.recyclerview.CommunityCommentAdapter;

class CommentGoodClickListener implements CommunityCommentAdapter.DzClickListener {
    final CommunityInfoActivity activity;

    CommentGoodClickListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDzClick(int position) {
        if (activity.commentList.get(position).isgood.equals("N")) {
            activity.likeItem(false, activity.commentList.get(position).did, position);
        }

    }
}
