/*
 * Reacts to taps on child comments in the comment list. A reply tap sends a logged-out user to
 * login. Otherwise it fills the activity's shared commentData (author, parent did, trend, target
 * user), stores the parent position in loadedCount, sets isReplying and opens the input panel.
 * AddCommentCallback later reads those values to place the reply. The other tap type offers a
 * one-item delete sheet.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.CommunityCommentAdapter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.ActionSheetDialog;

class ChildCommentListener implements CommunityCommentAdapter.ReplyListener {
    final CommunityInfoActivity activity;

    ChildCommentListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyClickDetailed(View v, int position, int childPosition, String touserName, String touserid,
                                     String cdid, String did) {
        /** v 回复子评论 */
        if (App.getUserData().getIslogin().equals("N")) {
            /** 登录 */
            LoginUtil.login(activity, "14", false);
            return;
        } else {
            activity.isReplying = true;
            /**data里面 touserid 是回复哪个用户 parentid 是回复哪个主页面父ID trendid是属于哪个列表 userid 是谁在评论*/
            activity.commentData.userid = App.getUserData().getUserid();
            activity.commentData.parentid = did;
            activity.commentData.trendid = activity.trendId;
            activity.commentData.touserid = touserid;
            // Storing the parent position in loadedCount lets AddCommentCallback find the comment
            // whose childcomments get the new reply.
            activity.loadedCount = position;

            activity.emotionFragment.setReplyHint("回复" + touserName + ":");
            activity.emotionFragment.showInputPanel(true);
        }
    }

    @Override
    public void onReplyClick(View v, int position, int childPosition, String touserName, String cdid,
                             String touserid) {
        // setCancelable(false) and setCanceledOnTouchOutside(false) keep the sheet from closing on
        // a back press or a tap outside it.
        new ActionSheetDialog(activity).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("删除", ActionSheetDialog.ActionSheetColor.Blue,
                        new ChildCommentDeleteConfirmListener(this, cdid, position))
                .show();
    }
}
