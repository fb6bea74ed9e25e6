/*
 * Observes match-record pages from the view model and merges them into the activity's list. The
 * paging cursor is kept in activity.matchType, and the refresh indicators are stopped afterwards.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.MVP.model.MainMatchRecordModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.common_lib.CommentUtil;

class MatchRecordObserver implements Observer<MainMatchRecordModel> {
  final MyMatchRecordActivity activity;

  MatchRecordObserver(MyMatchRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable MainMatchRecordModel mainMatchRecordModel) {
    showRecords(mainMatchRecordModel);
  }

  public void showRecords(@Nullable MainMatchRecordModel data) {
    // Nothing runs unless the status is SUCCESS, not even the delayed indicator reset; data must
    // then be non-null.
    if (activity.viewModel.getListener() == Status.SUCCESS) {
      if (CommentUtil.isEmpty(data.lists)) {
        // An empty matchType marks the first page: an empty first page shows the no-data view,
        // while an empty later page only shows a toast.
        if (TextUtils.isEmpty(activity.matchType)) {
          activity.matchRecordRcy.setVisibility(View.GONE);
          activity.matchRecordNoData.setVisibility(View.VISIBLE);
        } else {
          activity.showToast("没有更多记录了");
          activity.matchRecordRcy.setVisibility(View.VISIBLE);
          activity.matchRecordNoData.setVisibility(View.GONE);
        }
      } else {
        activity.matchRecordRcy.setVisibility(View.VISIBLE);
        activity.matchRecordNoData.setVisibility(View.GONE);
        if (TextUtils.isEmpty(activity.matchType)) {
          // The first page replaces the list; later pages append to it.
          activity.matchRecords.clear();
        }
        activity.matchRecords.addAll(data.lists);
        activity.recordAdapter.notifyDataSetChanged();
      }
      // The returned page becomes the cursor that the next load-more request sends.
      activity.matchType = data.page;
      new Handler().postDelayed(new MatchRecordRefreshRunnable(this), 800);
    }
  }
}
