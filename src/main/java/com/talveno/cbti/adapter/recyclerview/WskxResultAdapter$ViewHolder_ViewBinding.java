/*
 * Wires the seven views of a test-result row, five TextViews and two ImageViews, into
 * WskxResultAdapter.ViewHolder for ButterKnife. The constructor looks up each ID in the row and
 * assigns the matching field, and unbind sets every field and the target back to null.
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

public class WskxResultAdapter$ViewHolder_ViewBinding<T extends WskxResultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WskxResultAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.resultNum = Utils.findRequiredViewAsType(source, R.id.result_num, "field 'resultNum'", TextView.class);
    target.resultBasis = Utils.findRequiredViewAsType(source, R.id.result_basis, "field 'resultBasis'", TextView.class);
    // The two image slots are read as ImageView, and a view of another type under these IDs makes
    // the lookup throw.
    target.resultAnswer = Utils.findRequiredViewAsType(source, R.id.result_answer, "field 'resultAnswer'", ImageView.class);
    target.resultQuestion = Utils.findRequiredViewAsType(source, R.id.result_question, "field 'resultQuestion'", ImageView.class);
    target.resultStart = Utils.findRequiredViewAsType(source, R.id.result_start, "field 'resultStart'", TextView.class);
    target.resultEnd = Utils.findRequiredViewAsType(source, R.id.result_end, "field 'resultEnd'", TextView.class);
    target.resultResult = Utils.findRequiredViewAsType(source, R.id.result_result, "field 'resultResult'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind may run only once, because afterwards target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resultNum = null;
    target.resultBasis = null;
    target.resultAnswer = null;
    target.resultQuestion = null;
    target.resultStart = null;
    target.resultEnd = null;
    target.resultResult = null;

    this.target = null;
  }
}
