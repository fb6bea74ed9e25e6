/*
 * Butter Knife binding for DispensingActivity: the constructor finds the RecyclerView and the
 * no-data view in source and assigns them, failing if either id is absent, and unbind clears both
 * fields.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class DispensingActivity_ViewBinding<T extends DispensingActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public DispensingActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    // Keeps a local copy before super.unbind() so the fields can still be nulled if the base call
    // clears the stored target.
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.viewNoData = null;
  }
}
