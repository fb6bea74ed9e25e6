/*
 * Reacts to a newly posted comment that arrives as a JSON string through LiveData. It shows the
 * list instead of the empty placeholder, parses the JSON into a comment, and appends it to the
 * adapter. It then broadcasts the new comment count over EventBus.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class CommentAddObserver implements Observer<String> {


    final TrainVideoTipDetailActivity activity;

    CommentAddObserver(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String json) {
        showAddedComment(json);
    }

    public void showAddedComment(@Nullable String json) {
        // A null value is ignored and leaves the screen as it was.
        if (json != null) {
            activity.ll_no_data.setVisibility(View.GONE);
            activity.rcyTipDetail.setVisibility(View.VISIBLE);
            CbtiTrendInfo.Comment newComment = JSONObject.parseObject(json, CbtiTrendInfo.Comment.class);
            activity.adapter.addComment(newComment);
            // The count is the stored commentNum plus one, e.g. "4" becomes "5". A commentNum that
            // is not an integer makes Integer.parseInt throw NumberFormatException.
            String count = "" + (Integer.parseInt(activity.commentNum) + 1);
            EventBus.getDefault().post(new EventBusModel("say_count_refresh", count));
        }
    }
}
