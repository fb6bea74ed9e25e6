/*
 * Binds the layout's webView id to the activity's mWebView field, after the base binding and
 * failing if the view is absent, and nulls that field after the base unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class WhatIsCbtActivity_ViewBinding<T extends WhatIsCbtActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public WhatIsCbtActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mWebView = null;
  }
}
