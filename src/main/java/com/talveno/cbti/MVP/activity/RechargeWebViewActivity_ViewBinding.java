/*
 * ButterKnife binding that, after the base binding, puts the required mission_webview view into
 * target.webview, and on unbind clears that field again.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class RechargeWebViewActivity_ViewBinding<T extends RechargeWebViewActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RechargeWebViewActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.mission_webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.webview = null;
  }
}
