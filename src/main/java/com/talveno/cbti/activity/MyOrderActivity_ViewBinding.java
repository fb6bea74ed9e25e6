/*
 * Binds MyOrderActivity's order RecyclerView and its empty-data layout, and nulls both on unbind;
 * neither view gets a click listener.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyOrderActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), so both fields can still be cleared through it afterwards.
    MyOrderActivity target = (MyOrderActivity) this.target;
    super.unbind();

    target.recyclerview = null;
    target.ll_no_data = null;
  }
}
