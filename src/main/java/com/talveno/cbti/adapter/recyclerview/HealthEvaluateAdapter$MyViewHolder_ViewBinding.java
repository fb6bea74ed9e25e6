/*
 * Fills a HealthEvaluateAdapter.MyViewHolder's icon, title and content fields from its row view.
 * Unbind clears them and may run only once.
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

public class HealthEvaluateAdapter$MyViewHolder_ViewBinding<T extends HealthEvaluateAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HealthEvaluateAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view is found by id in source and checked to be an ImageView. If it is absent or of
    // another type, the lookup fails with the field name in the message.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_content = null;

    this.target = null;
  }
}
