/*
 * Hands the comment object captured at bind time to the detail adapter's onDelete callback;
 * without a delete listener the tap is ignored.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.CbtiTrendInfo;

class TrainVideoTipsCommentClickListener implements View.OnClickListener {
    final TrainVideoTipsDetailAdapter adapter;

    final CbtiTrendInfo.Comment comment;

    TrainVideoTipsCommentClickListener(TrainVideoTipsDetailAdapter adapter, CbtiTrendInfo.Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteListener != null) {
            // The comment is passed itself, not its index.
            adapter.deleteListener.onDelete(comment);
        }
    }
}
