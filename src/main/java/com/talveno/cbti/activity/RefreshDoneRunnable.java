/*
 * Runs after a comment load finishes and ends both the pull-to-refresh and the load-more
 * animations on the comment list.
 */
package com.talveno.cbti.activity;

class RefreshDoneRunnable implements Runnable {
    final CommentListCallback commentCallback;

    RefreshDoneRunnable(CommentListCallback callback) {
        this.commentCallback = callback;
    }

    @Override
    public void run() {
        // The refresh view is checked for null before use, because the delayed post can run later.
        if (commentCallback.activity.videoCommentTrefresh!=null){
            commentCallback.activity.videoCommentTrefresh.finishRefreshing();
            commentCallback.activity.videoCommentTrefresh.finishLoadmore();
        }
    }
}
