/*
 * Binds CommonProblemTypeActivity's recycler_view field to the RecyclerView with id recycler_view
 * after the base binding. unbind nulls the field after the base unbind so the activity drops the
 * view.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class CommonProblemTypeActivity_ViewBinding<T extends CommonProblemTypeActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CommonProblemTypeActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recycler_view = null;
  }
}
