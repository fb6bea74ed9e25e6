/*
 * Forwards a delete tap on a comment row in TrainVideoTipsDetailAdapter to the activity's
 * showDeleteDialog, passing the tapped comment along.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.adapter.recyclerview.TrainVideoTipsDetailAdapter;
import com.talveno.cbti.model.CbtiTrendInfo;

class CommentDeleteRequestListener implements TrainVideoTipsDetailAdapter.DetailCommentDeleteListener {
    final TrainVideoTipDetailActivity activity;

    CommentDeleteRequestListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(CbtiTrendInfo.Comment comment) {
        activity.showDeleteDialog(comment);
    }
}
