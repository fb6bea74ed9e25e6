/*
 * Looks up the FlowLayout that holds the problem-type tabs and stores it in a
 * ProblemTypeViewHolder, throwing at construction if the layout lacks it. unbind clears the field
 * and can run only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class MyCustomServiceAdapter$ProblemTypeViewHolder_ViewBinding<T extends MyCustomServiceAdapter.ProblemTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCustomServiceAdapter$ProblemTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.flow_layout = null;

    this.target = null;
  }
}
