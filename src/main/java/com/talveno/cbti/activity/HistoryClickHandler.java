/*
 * Handles taps on evaluation history rows by opening EvaluateReportActivity; the destination is
 * the same whichever row is tapped and however many entries mDatas holds.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.EvaluateHistoryAdapter;

import java.util.ArrayList;

/**
 * 历史记录点击事件
 */
class HistoryClickHandler implements EvaluateHistoryAdapter.EvaluateHistoryItemClickListener {
  private final EvaluateHistoryActivity activity;

  HistoryClickHandler(EvaluateHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position, ArrayList<String> mDatas, String uuid) {
    if (mDatas.size() == 1) {
      activity.startActivity(com.talveno.cbti.MVP.activity.EvaluateReportActivity.class);
    } else {
      activity.startActivity(com.talveno.cbti.MVP.activity.EvaluateReportActivity.class);
    }
  }
}
