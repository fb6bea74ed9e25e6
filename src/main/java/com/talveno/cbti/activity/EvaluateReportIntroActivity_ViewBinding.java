/*
 * Binds the container LinearLayout of an EvaluateReportIntroActivity, which must exist in the
 * layout, and clears it on unbind after the base binding.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateReportIntroActivity_ViewBinding<T extends EvaluateReportIntroActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public EvaluateReportIntroActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field can still be nulled.
    T target = this.target;
    super.unbind();

    target.mLinearLayout = null;
  }
}
