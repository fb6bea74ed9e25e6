/*
 * Runnable that ends both the refresh and the load-more states of the fragment's activityTrefresh
 * widget, and does nothing while that widget is null.
 */
package com.talveno.cbti.MVP.fragment;

class ActiveListRefreshTask implements Runnable {
    final ActiveListFragment fragment;

    ActiveListRefreshTask(ActiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activityTrefresh != null) {
            fragment.activityTrefresh.finishRefreshing();
            fragment.activityTrefresh.finishLoadmore();
        }
    }
}
