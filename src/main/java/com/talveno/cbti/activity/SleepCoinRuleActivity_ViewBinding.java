/*
 * Assigns the activity's webView field from the source layout, requiring a view of the imported
 * WebView type, and clears it on unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class SleepCoinRuleActivity_ViewBinding<T extends SleepCoinRuleActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SleepCoinRuleActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field can still be cleared.
    T target = this.target;
    super.unbind();

    target.webView = null;
  }
}
