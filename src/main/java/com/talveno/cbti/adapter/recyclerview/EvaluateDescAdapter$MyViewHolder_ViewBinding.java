/*
 * Looks up the ten views of an EvaluateDescAdapter.MyViewHolder by id in the item view and stores
 * them on the holder; unbind nulls each of them and then the target reference. Both layout groups
 * with their children, the divider and the head and foot lines must all exist in the inflated
 * layout.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateDescAdapter$MyViewHolder_ViewBinding<T extends EvaluateDescAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateDescAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a view of another class, makes the
    // constructor throw instead of leaving the field null.
    target.ll_page1 = Utils.findRequiredViewAsType(source, R.id.ll_page1, "field 'll_page1'", LinearLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
    target.tv_score1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tv_score1'", TextView.class);
    target.ll_page2 = Utils.findRequiredViewAsType(source, R.id.ll_page2, "field 'll_page2'", LinearLayout.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_score2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tv_score2'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.lineHead = Utils.findRequiredViewAsType(source, R.id.line_head, "field 'lineHead'", LinearLayout.class);
    target.lineFoot = Utils.findRequiredViewAsType(source, R.id.line_foot, "field 'lineFoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_page1 = null;
    target.tv_title1 = null;
    target.tv_content1 = null;
    target.tv_score1 = null;
    target.ll_page2 = null;
    target.tv_title2 = null;
    target.tv_score2 = null;
    target.tv_line = null;
    target.lineHead = null;
    target.lineFoot = null;

    // The target reference is cleared last; because the null check above reads it, this binder
    // cannot be used again.
    this.target = null;
  }
}
