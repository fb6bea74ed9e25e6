/*
 * Binds RecommendAwardActivity's web view into its webview field, throwing an
 * IllegalStateException if the id is missing or has another type. unbind releases the base
 * binding, then clears the field.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class RecommendAwardActivity_ViewBinding<T extends RecommendAwardActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RecommendAwardActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.webview = null;
  }
}
