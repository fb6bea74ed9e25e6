/*
 * Delayed task that ends both the refresh and the load-more animation on the activity's
 * recordTrefresh, and does nothing when that view is null.
 */
package com.talveno.cbti.activity;

class FinishRefreshTask implements Runnable {
    final BookListCallback callback;

    FinishRefreshTask(BookListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        //结束刷新
        if (callback.activity.recordTrefresh != null) {
            callback.activity.recordTrefresh.finishRefreshing();
            callback.activity.recordTrefresh.finishLoadmore();
        }
    }
}
