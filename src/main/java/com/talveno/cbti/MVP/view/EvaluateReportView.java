/*
 * Evaluation report screen contract: shows the report model or a loading state; exposes its
 * lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.EvaluateReportModel;

public interface EvaluateReportView extends LifecycleOwner {
    void showReport(EvaluateReportModel model);
    void showLoading();
}
