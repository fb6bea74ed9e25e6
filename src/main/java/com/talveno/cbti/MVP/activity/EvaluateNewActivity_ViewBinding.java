/*
 * Butter Knife binding for EvaluateNewActivity. It binds the required container into
 * mLinearLayout, and the layout must include it, or the lookup throws. unbind nulls that field
 * again.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class EvaluateNewActivity_ViewBinding<T extends EvaluateNewActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public EvaluateNewActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mLinearLayout = null;
  }
}
