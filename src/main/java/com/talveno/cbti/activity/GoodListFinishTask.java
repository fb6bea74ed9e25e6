/*
 * Delayed task that ends both the pull-to-refresh and load-more animations of GoodListActivity's
 * refresh layout.
 */
package com.talveno.cbti.activity;

class GoodListFinishTask implements Runnable {

    final GoodListCallback callback;

    GoodListFinishTask(GoodListCallback goodListCallback) {
        this.callback = goodListCallback;
    }

    @Override
    public void run() {
        // The null check stops the delayed run from failing once the layout field is null.
        if (this.callback.activity.goodListTrefresh != null) {
            this.callback.activity.goodListTrefresh.finishRefreshing();
            this.callback.activity.goodListTrefresh.finishLoadmore();
        }
    }
}
