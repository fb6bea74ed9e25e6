/*
 * Binds MyTopicActivity's refresh layout, list and empty-state view by id after the base binding
 * runs, and clears those three fields on unbind. No click listeners are attached, so there is
 * nothing else to release.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyTopicActivity_ViewBinding<T extends MyTopicActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyTopicActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so the three fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.trefresh = null;
    target.recyclerview = null;
    target.ll_no_data = null;
  }
}
