/*
 * LoadMoreCallback posts this with a delay to stop the load-more indicator. It does nothing when
 * the activity's trefresh view is null.
 */
package com.talveno.cbti.activity;

class FinishLoadmoreRunnable implements Runnable {
    final LoadMoreCallback loadMoreCallback;

    FinishLoadmoreRunnable(LoadMoreCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public void run() {
        if (loadMoreCallback.activity.trefresh != null) {
            loadMoreCallback.activity.trefresh.finishLoadmore();
        }
    }
}
