/*
 * Posted by CommunityInfoCallback.onFinish to end the pull-to-refresh animation. It does nothing
 * when the activity's trefresh view is null.
 */
package com.talveno.cbti.activity;

class FinishRefreshRunnable implements Runnable {
    final CommunityInfoCallback infoCallback;

    FinishRefreshRunnable(CommunityInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public void run() {
        if (infoCallback.activity.trefresh != null) {
            infoCallback.activity.trefresh.finishRefreshing();
        }
    }
}
