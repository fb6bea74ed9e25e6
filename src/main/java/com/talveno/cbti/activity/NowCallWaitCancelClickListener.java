/*
 * Cancel button on NowCallWaitActivity. It plays continue_call.mp3 and opens a confirmation dialog
 * with two buttons. Confirm reaches cancelConsult through NowCallWaitCancelConfirmListener, while
 * the other button's listener has an empty body.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

class NowCallWaitCancelClickListener implements View.OnClickListener {
    final NowCallWaitActivity activity;

    NowCallWaitCancelClickListener(NowCallWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Releases any previous player, then replaces activity.mediaPlayer with the new player as the dialog opens.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        activity.mediaPlayer = CommentUtil.playMp3(activity, "continue_call.mp3");
        // The dialog's two listeners get this object so they can reach the activity through its
        // activity field.
        new CommonAlertDialog(activity, 0).build()
                .setTitle("取消本次咨询")
                .setMessage("您确定取消本次咨询?")
                .setCancelable(false)
                .setPositiveButton("确认", new NowCallWaitCancelConfirmListener(this))
                .setNegativeButton("取消", new NowCallWaitCancelDismissListener(this))
                .show();
    }
}
