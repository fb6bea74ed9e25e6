/*
 * Handles the delete-result LiveData. On any non-null value it removes the comment held in the
 * activity's pendingComment from the adapter and shows a short centered toast.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import xyz.bboylin.universaltoast.UniversalToast;

class CommentDeleteObserver implements Observer<String> {


    final TrainVideoTipDetailActivity activity;

    CommentDeleteObserver(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String s) {
        showDeleteResult(s);
    }

    public void showDeleteResult(@Nullable String s) {
        if (s != null) {
            // Relies on ConfirmDeleteCommentListener having stored pendingComment before the
            // delete request was sent.
            activity.adapter.removeComment(activity.pendingComment);
            UniversalToast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
            // Once the last item is gone, the empty placeholder replaces the list.
            if (activity.adapter.getItemCount() == 0) {
                activity.ll_no_data.setVisibility(View.VISIBLE);
                activity.rcyTipDetail.setVisibility(View.GONE);
            }
        }
    }
}
