/*
 * Ends both the refresh and the load-more animations of the community screen's trefresh layout,
 * doing nothing if that field is null when it runs.
 */
package com.talveno.cbti.activity;

class CommunityListRefreshRunnable implements Runnable {
    final CommunityListCallback callback;

    CommunityListRefreshRunnable(CommunityListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback.activity.trefresh != null) {
            this.callback.activity.trefresh.finishRefreshing();
            this.callback.activity.trefresh.finishLoadmore();
        }
    }
}
