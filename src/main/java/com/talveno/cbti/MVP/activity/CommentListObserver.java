/*
 * Applies a page of comments from LiveData to the tip detail screen. The activity's sortType field
 * acts as the page cursor. A value of "0" means a fresh first page, which replaces the adapter
 * contents and ends pull-to-refresh. Any other value means a load-more page, which is appended and
 * ends the load-more animation. Either way, the cursor then moves to the page value returned with
 * the list.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.model.CbtiTrendInfo;

class CommentListObserver implements Observer<CbtiTrendInfo.CommentList> {
    final TrainVideoTipDetailActivity activity;

    CommentListObserver(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable CbtiTrendInfo.CommentList commentList) {
        showCommentList(commentList);

    }

    public void showCommentList(@Nullable CbtiTrendInfo.CommentList commentList) {
        if (commentList != null) {
            // Taken on the activity's shared static lock, so the check of sortType and its update
            // below run together with respect to other code holding that lock.
            synchronized (TrainVideoTipDetailActivity.lock) {
                if (activity.sortType.equals("0")) {
                    activity.adapter.setComments(commentList.lists);
                    activity.trefresh.finishRefreshing();
                    if (commentList.lists != null && commentList.lists.size() > 0) {
                        activity.ll_no_data.setVisibility(View.GONE);
                        activity.rcyTipDetail.setVisibility(View.VISIBLE);
                    } else {
                        activity.ll_no_data.setVisibility(View.VISIBLE);
                        activity.rcyTipDetail.setVisibility(View.GONE);
                    }
                } else {
                    // A null or empty next page only shows a toast and leaves the list unchanged;
                    // the cursor is still updated below.
                    if (commentList.lists == null || commentList.lists.size() == 0) {
                        activity.showToast("没有更多了");
                    } else {
                        activity.adapter.addComments(commentList.lists);
                    }
                    activity.trefresh.finishLoadmore();
                }
                // Example: after a refresh with cursor "0", a returned page of "2" becomes the
                // cursor that TipDetailRefreshListener.onLoadMore sends next.
                activity.sortType = commentList.page;
            }
        }
    }
}
