/*
 * Binds the layout's webView id to the activity's webView field after the base binding, failing if
 * that view is absent or not a WebView, and nulls the field after the base unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class WalletInMoneyActiveActivity_ViewBinding<T extends WalletInMoneyActiveActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public WalletInMoneyActiveActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.webView = null;
  }
}
