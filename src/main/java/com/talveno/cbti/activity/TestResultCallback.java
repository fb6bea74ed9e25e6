/*
 * Callback for the test result request that acts only on code "200". It shows the data field of
 * the raw result in tvResult, then deletes all stored WskxResult rows and removes the
 * WSKX_PERSONAL_INFO preference.
 */
package com.talveno.cbti.activity;

import android.util.Log;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class TestResultCallback implements Callback {
  final WskxTestResultActivity activity;

  TestResultCallback(WskxTestResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed(int what, Response response) {
  }

  @Override
  public void onFinish(int what) {
  }

  @Override
  public void onStart(int what) {
  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    if (!code.equals("200"))
      return;
    String resultText = JsonUtils.getSinglePara(result, "data");
    Log.i("test", resultText);
    // Each two-character sequence backslash-n in the text becomes a real line break, so "a\nb" is
    // shown on two lines.
    this.activity.tvResult.setText(resultText.replace("\\n", "\n"));
    // Stored answers and personal info are cleared only after a successful response, so a failed
    // or non-200 response keeps them.
    GreenDaoDBUtil.getDaoSession().getWskxResultDao().deleteAll();
    UserSPUtil.remove("WSKX_PERSONAL_INFO");
  }
}
