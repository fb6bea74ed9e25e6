package com.talveno.cbti.packagelv.fragment;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SaveTextCallback implements Callback {
  final ChatNewFragment fragment;

  public void onFailed(int i, Response response) {
  }

  public void onFinish(int i) {
  }

  public void onStart(int i) {
  }

  SaveTextCallback(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void onSucceed(String str, String str2, Object obj) {
    handleSucceed(str, str2, (String) obj);
  }

  /**
   * isGag changes only when the code is "200". On other codes or failures the previous value
   * stays.
   */
  public void handleSucceed(String str, String str2, String str3) {
    if (str2.equals("200")) {
      this.fragment.isGag = JsonUtils.getSinglePara(str3, "isgag");
    }
  }
}
