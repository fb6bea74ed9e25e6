/*
 * Sleep report contract: shows a loading state or the report model.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.SleepReportModel;

public interface SleepReportView {
    void showLoading();
    void showReport(SleepReportModel report);
}
