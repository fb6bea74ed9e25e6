/*
 * Ends both the refresh and load-more indicators of MyTopicActivity's trefresh. The null check
 * skips this if the view is no longer set when the delayed post runs.
 */
package com.talveno.cbti.activity;

class RefreshFinishRunnable implements Runnable {
    final TopicListCallback callback;

    RefreshFinishRunnable(TopicListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.activity.trefresh != null) {
            callback.activity.trefresh.finishRefreshing();
            callback.activity.trefresh.finishLoadmore();
        }
    }
}
