/*
 * Binds the title, score, score unit, date and icon views of an
 * EvaluateHistoryAdapter.MyViewHolder by id when constructed, and clears them on unbind.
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

public class EvaluateHistoryAdapter$MyViewHolder_ViewBinding<T extends EvaluateHistoryAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateHistoryAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field and id names are used as written; the quoted string only appears in the error raised
    // when the view is missing or has the wrong type.
    target.tv_titlte = Utils.findRequiredViewAsType(source, R.id.tv_titlte, "field 'tv_titlte'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_unit = Utils.findRequiredViewAsType(source, R.id.tv_score_unit, "field 'tv_score_unit'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_titlte = null;
    target.tv_score = null;
    target.tv_score_unit = null;
    target.tv_date = null;
    target.iv_icon = null;

    this.target = null;
  }
}
