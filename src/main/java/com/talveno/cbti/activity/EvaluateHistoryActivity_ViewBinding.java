/*
 * Attaches the bound RecyclerView to an EvaluateHistoryActivity after the base binding runs, and
 * clears that field again on unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateHistoryActivity_ViewBinding<T extends EvaluateHistoryActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public EvaluateHistoryActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field below is still cleared even if the base call resets
    // this.target.
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
  }
}
