/*
 * Connects a QuestionOptionAdapter.ViewHolder's three fields to the child views of an option row,
 * and disconnects them later. The constructor looks up each view in the source view by id and
 * type. A single unbind call then sets those fields and the held target to null.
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
import com.talveno.cbti.view.CircleTextView;

public class QuestionOptionAdapter$ViewHolder_ViewBinding<T extends QuestionOptionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionOptionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ctv_key = Utils.findRequiredViewAsType(source, R.id.ctv_key, "field 'ctv_key'", CircleTextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctv_key = null;
    target.iv_status = null;
    target.tv_content = null;

    this.target = null;
  }
}
