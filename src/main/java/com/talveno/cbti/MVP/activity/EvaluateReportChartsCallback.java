/*
 * Rebuilds the report's chart pages from an evaluation description response. The activity's
 * fragment list is emptied, the title list is set from the result list, and one ChartFragment is
 * added per entry with that entry's "evaid" as its argument. The view pager is set up last. Start,
 * failure and finish events do nothing, so a failed request leaves the current pages in place.
 */
package com.talveno.cbti.MVP.activity;

import android.os.Bundle;

import com.talveno.cbti.fragment.ChartFragment;
import com.talveno.cbti.model.EvaluateDescModel;
import com.talveno.cbti.model.EvaluateDescResult;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class EvaluateReportChartsCallback implements Callback {
    final EvaluateReportChartsActivity activity;

    EvaluateReportChartsCallback(EvaluateReportChartsActivity evaluateReportChartsActivity) {
        this.activity = evaluateReportChartsActivity;
    }

    public void onStart(int what) {
    }

    public void onSucceed(String result, String code, Object data) {
        // The data object is cast to EvaluateDescModel, so a response of any other type throws
        // ClassCastException here.
        handleEvaluateDesc(result, code, (EvaluateDescModel) data);
    }

    public void onFailed(int what, Response response) {
    }

    public void handleEvaluateDesc(String body, String code, EvaluateDescModel data) {
        // Only a "200" status changes the pages, and any other code keeps the old ones. code must
        // not be null here.
        if (code.equals("200")) {
            this.activity.fragments.clear();
            List result = data.getResult();
            this.activity.setupTitleList(result);
            // one chart page per evaluation
            for (int i = 0; i < result.size(); i++) {
                EvaluateDescResult evaluateDescResult = (EvaluateDescResult) result.get(i);
                ChartFragment chartFragment = new ChartFragment();
                Bundle bundle = new Bundle();
                bundle.putString("evaid", evaluateDescResult.getEvaid());
                chartFragment.setArguments(bundle);
                this.activity.fragments.add(chartFragment);
            }
            // The pager is set up only after the loop, so it sees the full new list. An empty
            // result gives it no pages.
            this.activity.setupViewPager();
        }
    }

    public void onFinish(int what) {
    }
}
