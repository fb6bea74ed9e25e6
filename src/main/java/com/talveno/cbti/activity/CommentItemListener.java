/*
 * Handles the menu actions on a top-level comment. A reply first checks the comment's allow flag
 * and the login state. It then fills the activity's shared commentData with the author, parent id,
 * trend and target user, stores the position in loadedCount, sets isReplying and opens the input
 * panel with a reply hint. The alternate action shows a one-item delete sheet wired to
 * CommentDeleteConfirmListener.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityCommentAdapter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.ActionSheetDialog;

class CommentItemListener implements CommunityCommentAdapter.ReplyMenuListener {
    final CommunityInfoActivity activity;

    CommentItemListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyMenu(View v, int position, String touserid, String parentid, String ownername) {
        /**如果 CommentModel对象的 allow 是 N 的话 这里不给回复*/
        if (activity.commentList.get(position).allow.equals("N")) {
            return;
        }

        /** v 回复子评论 */
        if (App.getUserData().getIslogin().equals("N")) {
            /** 登录 */
            LoginUtil.login(activity, "14", false);
            return;
        } else {
            activity.isReplying = true;
            /**data里面 touserid 是回复哪个用户 parentid 是回复哪个主页面父ID trendid是属于哪个列表 userid 是谁在评论*/
            activity.commentData.userid = App.getUserData().getUserid();
            activity.commentData.parentid = parentid;
            activity.commentData.trendid = activity.trendId;
            activity.commentData.touserid = touserid;
            // AddCommentCallback reads loadedCount to add the reply to this comment's
            // childcomments.
            activity.loadedCount = position;

            activity.emotionFragment.setReplyHint("回复" + ownername + ":");
            activity.emotionFragment.showInputPanel(true);
        }
    }

    @Override
    public void onReplyMenuAlt(View v, int position, String parentid, String did, String ownername) {
        new ActionSheetDialog(activity).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("删除", ActionSheetDialog.ActionSheetColor.Blue,
                        new CommentDeleteConfirmListener(this, did, position))
                .show();
    }
}
