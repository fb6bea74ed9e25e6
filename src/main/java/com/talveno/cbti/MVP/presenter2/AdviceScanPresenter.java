/*
 * Posts a scanned result string to the server through HttpUtils and drives a CommonActionView
 * around that request. The reply goes to ScanCallback, which reaches the view through this
 * presenter's package-private field. reset only forwards to view.onBack.
 */
package com.talveno.cbti.MVP.presenter2;

import android.support.v7.app.AppCompatActivity;

import com.talveno.cbti.MVP.view.CommonActionView;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class AdviceScanPresenter implements AdviceScanContract {

  private AppCompatActivity activity;
  /**
   * Package-private so that ScanCallback can update the view when the reply arrives.
   */
  CommonActionView view;

  public AdviceScanPresenter(AppCompatActivity activity, CommonActionView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void reset() {
    view.onBack();
  }

  @Override
  public void submitScan(String result) {
    // onDelete and onRefresh run before the request is sent, so the view changes state before any
    // reply. ScanCallback later calls onSubmit whether the request succeeds or fails.
    view.onDelete();
    view.onRefresh();
    HttpUtils httpUtils = new HttpUtils(activity);
    httpUtils.setHandleError(false, activity);
    String url = "https://api.example/v3/patient/Advicemain/scan";
    Map params = new HashMap<>();
    params.put("content", result);
    httpUtils.request(url, params, new ScanCallback(this));
  }

  @Override
  public void observeData() {

  }

  @Override
  public void attach(BaseActivity activity) {
  }
}
