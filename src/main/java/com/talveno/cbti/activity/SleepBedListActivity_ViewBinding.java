/*
 * Binds the recycler list and the empty-data text of a SleepBedListActivity to views found in the
 * source layout, and clears both references again on unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepBedListActivity_ViewBinding<T extends SleepBedListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SleepBedListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each required lookup stops binding with an error that names the field if the id is absent or
    // the view is of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so clearing the fields below does
    // not depend on what the base class does to this.target.
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.tvNoData = null;
  }
}
