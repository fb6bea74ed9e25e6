/*
 * Binds the container LinearLayout in the inflated view to the activity's mLinearLayout field on
 * top of the base activity binding, and clears that field again on unbind.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class AgentWebX5Activity_ViewBinding<T extends AgentWebX5Activity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AgentWebX5Activity_ViewBinding(T target, View source) {
    super(target, source);

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the field below can still be
    // reset after the base teardown.
    T target = this.target;

    super.unbind();

    target.mLinearLayout = null;
  }
}
