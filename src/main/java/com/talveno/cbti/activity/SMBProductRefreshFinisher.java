/*
 * Ends both the refresh and load-more states of the activity's refresh layout. It does nothing if
 * that layout field is null.
 */
package com.talveno.cbti.activity;

class SMBProductRefreshFinisher implements Runnable {
    final SMBProductListCallback callback;

    SMBProductRefreshFinisher(SMBProductListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback.activity.marketSmbTrefresh != null) {
            this.callback.activity.marketSmbTrefresh.finishRefreshing();
            this.callback.activity.marketSmbTrefresh.finishLoadmore();
        }
    }
}
