/*
 * Swipe-to-refresh listener that reruns DoctorAdviceMedicineFragment's initData each time the user
 * pulls down.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MedicineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DoctorAdviceMedicineFragment fragment;

    MedicineRefreshListener(DoctorAdviceMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
