/*
 * Holds the four views of one evaluation-progress row on an
 * EvaluateResultProgressAdapter.MyViewHolder. The constructor fills the holder's fields from the
 * row view, and unbind clears them again. The pair must be used in that order, and unbind works
 * only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.progressBar.CircleProgressBar;

public class EvaluateResultProgressAdapter$MyViewHolder_ViewBinding<T extends EvaluateResultProgressAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateResultProgressAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the stated type. If the view
    // is missing or of another type, it fails at once with a message naming the field.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    target.tv_evaluate_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tv_evaluate_name'", TextView.class);
    target.tv_evaluate_result = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_result, "field 'tv_evaluate_result'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleProgressBar = null;
    target.tv_evaluate_name = null;
    target.tv_evaluate_result = null;
    target.iv_selected = null;

    this.target = null;
  }
}
