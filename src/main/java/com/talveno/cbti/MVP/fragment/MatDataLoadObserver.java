/*
 * Drives the mat data fragment's UI from a loading resource of sleep chart data. LOADING shows the
 * loading view, and SUCCESS with data binds the heart chart and sleep info. ERROR, or SUCCESS
 * without data, hides the loading view and shows a failure toast.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.talveno.cbti.MVP.model.SleepChartModel;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.common_lib.CommentUtil;

class MatDataLoadObserver implements Observer {
  final MatDataFragment fragment;

  MatDataLoadObserver(MatDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    // This is an unchecked cast, so the observed LiveData must carry Resource<SleepChartModel>.
    handleResult((Resource<SleepChartModel>) value);
  }

  public void handleResult(@Nullable Resource<SleepChartModel> result) {
    // Null emissions are ignored and leave the loading view as it is.
    if (result == null) {
      return;
    }
    switch (result.status) {
      case LOADING:
        fragment.loading_view.show();
        break;
      case SUCCESS:
        Log.d(MatDataFragment.TAG, "onChanged for date " + fragment.getArgument("EXTRA_DATE") + ", result " + result);
        fragment.loading_view.hide();
        if (result.data != null) {
          // The animationPlayed flag makes only the first bind animate. For example, the first
          // success passes true, then sets the flag, and later successes pass false.
          boolean animate = !fragment.animationPlayed;
          fragment.chart_heart.setEnabled(true);
           fragment.bindChart(fragment.chart_heart, result.data, animate);
          fragment.animationPlayed = true;

          fragment.setSleepInfo(result.data.graph);
          break;
        }
        // without data, falls through and is shown as a failure
      case ERROR:
        fragment. loading_view.hide();
        CommentUtil.showSingleToast(fragment.getHostContext(),"加载失败了");
        break;
    }
  }
}
