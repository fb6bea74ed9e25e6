/*
 * Delayed task that stops both the refresh and the load-more animation of
 * LittleTopicListActivity's refresh layout.
 */
package com.talveno.cbti.activity;

class LittleTopicFinishTask implements Runnable {

    final LittleTopicListCallback callback;

    LittleTopicFinishTask(LittleTopicListCallback littleTopicListCallback) {
        this.callback = littleTopicListCallback;
    }

    @Override
    public void run() {
        // The null check stops the delayed run from failing once trefresh is null.
        if (this.callback.activity.trefresh != null) {
            this.callback.activity.trefresh.finishRefreshing();
            this.callback.activity.trefresh.finishLoadmore();
        }
    }
}
