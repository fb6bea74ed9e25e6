/*
 * Writes one value from a successful HTTP response into the fragment: onSucceed passes data on to
 * handleSucceed, which reads the JSON key isgag into isGag. Start, finish and failure do nothing.
 */
package com.talveno.cbti.packagelv.fragment;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SaveTextCallback implements Callback {
  final ChatNewFragment fragment;

  public void onFailed(int what, Response response) {
  }

  public void onFinish(int what) {
  }

  public void onStart(int what) {
  }

  SaveTextCallback(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void onSucceed(String result, String code, Object data) {
    // The cast throws ClassCastException if data is anything but a String or null.
    handleSucceed(result, code, (String) data);
  }

  /**
   * isGag changes only when the code is "200". On other codes or failures the previous value
   * stays.
   */
  public void handleSucceed(String result, String code, String data) {
    if (code.equals("200")) {
      this.fragment.isGag = JsonUtils.getSinglePara(data, "isgag");
    }
  }
}
