/*
 * Loads the sleep report menu for EvaluateReportActivity: a reply switches to the data view and,
 * if the data array is non-empty, rebuilds menus, fragments and pager; a failed request shows the
 * no-data view.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.SleepChartMenuModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 报告数据回调
 */
class ReportDataCallback implements Callback {
  private final EvaluateReportActivity activity;

  ReportDataCallback(EvaluateReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object replyData) {
    // The data view is shown even when the array is "[]", in which case earlier menus and pages
    // stay.
    activity.showHaveDateView();
    // The data array is read from the result string.
    String data = JsonUtils.getSinglePara(result, "data");
    if (!CommentUtil.isEquals(data, "[]")) {
      List<SleepChartMenuModel> models = JSONObject.parseArray(data,
          SleepChartMenuModel.class);
      // The list is refilled in place, and fragments are built before setupViewPager runs.
      activity.sleepChartMenus.clear();
      activity.sleepChartMenus.addAll(models);
      activity.createFragments();
      activity.setupViewPager();
    }
  }

  @Override
  public void onFailed(int what, Response response) {
    activity.showNoDateView();
  }

  @Override
  public void onFinish(int what) {

  }
}
