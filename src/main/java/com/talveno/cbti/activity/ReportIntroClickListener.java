/*
 * Opens the report introduction screen, EvaluateReportIntroActivity, when the intro view on the
 * evaluation report page is tapped.
 */
package com.talveno.cbti.activity;

import android.view.View;

class ReportIntroClickListener implements View.OnClickListener {
  private final EvaluateReportActivity activity;

  ReportIntroClickListener(EvaluateReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(EvaluateReportIntroActivity.class);
  }
}
