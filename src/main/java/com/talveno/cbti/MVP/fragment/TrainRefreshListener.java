/*
 * Swipe-to-refresh listener that reruns DoctorAdviceTrainFragment's initData on each pull-down
 * gesture.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class TrainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DoctorAdviceTrainFragment fragment;

    TrainRefreshListener(DoctorAdviceTrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
