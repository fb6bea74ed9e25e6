/*
 * In observeData, fetches the problem types and the kefu phone value. It loads the problems of a
 * chosen type on demand. Each reply goes to its own callback class, and each callback receives
 * this presenter and writes into its package-private view or kefuPhone. observeData casts context
 * to BaseActivity, so the context passed in must be one.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.talveno.cbti.MVP.view.CommonProblemView;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonProblemPresenter implements CommonProblemContract {
  private Context context;
  CommonProblemView view;

  public CommonProblemPresenter(Context context, CommonProblemView view) {
    this.context = context;
    this.view = view;
  }

  /**
   * Stays null until KefuCallback stores the fetched value. Until then callKefu returns without
   * dialing.
   */
  String kefuPhone;

  @Override
  public void observeData() {
    BaseActivity activity = (BaseActivity) context;
    // The types request and the kefu request run independently, so either reply can arrive first.
    attach(activity);
    loadKefu(context);
  }

  @Override
  public void attach(BaseActivity activity) {
    HttpUtils httpUtils = new HttpUtils(activity);
    String url = "https://api.example/v3/patient/Personal/commonProblemType";
    Map params = new HashMap<>();
    // Only this request sets a parse type, and ProblemTypeCallback casts its data to a list of
    // CommonProblemTypeModel rather than to a String.
    httpUtils.setFastParseJsonType(2, CommonProblemTypeModel.class);
    httpUtils.request(url, params, new ProblemTypeCallback(this));
  }

  private void loadKefu(Context context) {
    HttpUtils httpUtils = new HttpUtils(context);
    String url = "https://api.example/v3/patient/Personal/commonProblemKefu";
    Map params = new HashMap<>();
    httpUtils.request(url, params, new KefuCallback(this));
  }

  @Override
  public void refreshTypes() {
    // Only shows loading and sends no request. The types are fetched in attach.
    view.showLoading();
  }

  @Override
  public void callKefu() {
    if (TextUtils.isEmpty(kefuPhone)) return;
    CommentUtil.callPhone(context, kefuPhone);
  }

  @Override
  public void selectMatter(MatterModel matter) {
    view.showMatterDetail(matter);
  }

  @Override
  public void loadProblems(CommonProblemTypeModel type) {
    HttpUtils httpUtils = new HttpUtils(context);
    String url = "https://api.example/v3/patient/Personal/commonProblem";
    Map params = new HashMap<>();
    // type must be non-null. The same object is passed to ProblemListCallback, so the view
    // receives it back with its matters.
    params.put("typeid", type.getTypeid());
    httpUtils.request(url, params, new ProblemListCallback(this, type));
  }
}
