/*
 * Sends the swipe-refresh gesture to the presenter's refresh. HospitalizeScrollListener enables
 * the gesture only at the top.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class HospitalizeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HospitalizeFragment fragment;

    HospitalizeRefreshListener(HospitalizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.presenter.refresh();

    }
}
