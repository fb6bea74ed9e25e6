/*
 * Binds UpdateVersionFragment's two view fields, and wires its OK and close views to click
 * listener objects that hold this binding and the target. The views are kept in fields so that
 * unbind can detach their listeners. unbind clears the target's fields and the listeners, then
 * drops the target.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class UpdateVersionFragment_ViewBinding<T extends UpdateVersionFragment> implements Unbinder {
  protected T target;

  private View okClickView;

  private View closeClickView;

  @UiThread
  public UpdateVersionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or the view has the wrong type, so the
    // layout must contain all four ids.
    target.mainVersionShow = Utils.findRequiredViewAsType(source, R.id.main_version_show, "field 'mainVersionShow'", LinearLayout.class);
    target.mainVersionContent = Utils.findRequiredViewAsType(source, R.id.main_version_content, "field 'mainVersionContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_version_ok_click, "method 'onClickView'");
    okClickView = view;
    view.setOnClickListener(new UpdateVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.main_version_close_click, "method 'onClickView'");
    closeClickView = view;
    view.setOnClickListener(new UpdateVersionSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding is one-shot: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainVersionShow = null;
    target.mainVersionContent = null;

    okClickView.setOnClickListener(null);
    okClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    this.target = null;
  }
}
