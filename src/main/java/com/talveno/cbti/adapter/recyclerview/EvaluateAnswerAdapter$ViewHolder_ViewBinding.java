/*
 * Binds the two text views of an EvaluateAnswerAdapter.ViewHolder by looking each one up by id in
 * the item view, and unbind clears both fields and the holder reference.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateAnswerAdapter$ViewHolder_ViewBinding<T extends EvaluateAnswerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateAnswerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required and typed, so a layout without this id, or with a view of another
    // class there, fails at bind time instead of leaving the field null.
    target.itemEvaluateText1 = Utils.findRequiredViewAsType(source, R.id.item_evaluate_text1, "field 'itemEvaluateText1'", TextView.class);
    target.itemEvaluateText2 = Utils.findRequiredViewAsType(source, R.id.item_evaluate_text2, "field 'itemEvaluateText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEvaluateText1 = null;
    target.itemEvaluateText2 = null;

    this.target = null;
  }
}
