/*
 * Binds SecondLoadingActivity's ad image and countdown view. It implements Unbinder directly
 * because that activity extends AppCompatActivity rather than BaseActivity.
 */
package com.talveno.cbti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.CountDownView;

public class SecondLoadingActivity_ViewBinding<T extends SecondLoadingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SecondLoadingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
    target.cdv = Utils.findRequiredViewAsType(source, R.id.splshjumpView, "field 'cdv'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once. CallSuper requires any override to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAd = null;
    target.cdv = null;

    this.target = null;
  }
}
