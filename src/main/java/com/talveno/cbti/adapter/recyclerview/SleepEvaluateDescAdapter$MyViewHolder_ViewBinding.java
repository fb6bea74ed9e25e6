/*
 * Wires the view holder's fields for an evaluation-type row to the views in its layout, and later
 * releases them. The constructor looks up each view by id under the given root. unbind nulls those
 * same fields and then the stored target, so calling it a second time throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepEvaluateDescAdapter$MyViewHolder_ViewBinding<T extends SleepEvaluateDescAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepEvaluateDescAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the error
    // names the quoted field.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_item_chart_container = Utils.findRequiredViewAsType(source, R.id.ll_item_chart_container, "field 'll_item_chart_container'", LinearLayout.class);
    target.view_place_holder = Utils.findRequiredView(source, R.id.view_place_holder, "field 'view_place_holder'");
    target.view_place_holder2 = Utils.findRequiredView(source, R.id.view_place_holder2, "field 'view_place_holder2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title = null;
    target.tv_title = null;
    target.ll_item_chart_container = null;
    target.view_place_holder = null;
    target.view_place_holder2 = null;

    this.target = null;
  }
}
