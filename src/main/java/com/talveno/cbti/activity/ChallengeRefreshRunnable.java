/*
 * Stops both the refresh and the load-more indicator of the challenge list's refresh layout, and
 * skips both calls when that layout field is null at the time it runs.
 */
package com.talveno.cbti.activity;

class ChallengeRefreshRunnable implements Runnable {
    final ChallengeListCallback callback;

    ChallengeRefreshRunnable(ChallengeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback.activity.challengeTrefresh != null) {
            this.callback.activity.challengeTrefresh.finishRefreshing();
            this.callback.activity.challengeTrefresh.finishLoadmore();
        }
    }
}
