package com.talveno.cbti.MVP.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class EvaluateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DoctorAdviceEvaluateFragment fragment;
    EvaluateRefreshListener(DoctorAdviceEvaluateFragment instance){
        this.fragment = instance;
    }
    @Override
    public void onRefresh() {
        // The spinner is turned off in EvaluateRequestCallback.onFinish, not here.
        fragment.initData();
    }
}
