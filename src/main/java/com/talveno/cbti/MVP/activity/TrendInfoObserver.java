/*
 * LiveData observer that passes each non-null trend info to the activity's showTrendInfo. Null
 * values are dropped, so the screen keeps whatever it last displayed.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.CbtiTrendInfo;

class TrendInfoObserver implements Observer<CbtiTrendInfo> {
    final TrainVideoTipDetailActivity activity;

    TrendInfoObserver(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable CbtiTrendInfo trendInfo) {
        showTrendInfo(trendInfo);
    }

    public void showTrendInfo(@Nullable CbtiTrendInfo trendInfo) {
        if (trendInfo != null) {
            activity.showTrendInfo(trendInfo);
        }
    }
}
