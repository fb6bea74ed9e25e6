/*
 * For a logged-in user (login flag exactly "Y"), starts payment for a comment by calling
 * payComment2 with the trend id and the did of the tapped comment. Anyone else is sent to login
 * with code "28".
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityCommentAdapter;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.LoginUtil;

class CommentReplyClickListener implements CommunityCommentAdapter.ItemActionListener {
    final CommunityInfoActivity activity;

    CommentReplyClickListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position) {
        if ("Y".equals(App.getUserData().getIslogin())) {
            CommentModel commentModel = activity.commentList.get(position);
            activity.payComment2(activity.trendId, commentModel.did);
        } else {
            LoginUtil.login(activity, "28", false);
        }
    }
}
