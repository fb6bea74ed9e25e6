/*
 * Reloads the evaluation report for the date chosen in the picker and shows a progress dialog
 * while the screen fetches its data again.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.MVP.model.EvaluateReportListModel;

class EvaluateReportDatePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final EvaluateReportActivity activity;

    EvaluateReportDatePickListener(EvaluateReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // The first picker index selects from reportLists; that entry's evatime becomes
        // requestTime before initHttpData runs.
        EvaluateReportListModel model = activity.reportLists.get(options1);
        activity.requestTime = model.evatime;
        activity.showProgressDialog();
        activity.initHttpData();
    }


}
