/*
 * Binds the four view fields of LittleTopicListActivity to views found by id in source, on top of
 * the base binding, and unbind sets them back to null.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LittleTopicListActivity_ViewBinding<T extends LittleTopicListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public LittleTopicListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llToGetCoupons = Utils.findRequiredViewAsType(source, R.id.ll_to_get_coupons, "field 'llToGetCoupons'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.trefresh = null;
    target.recyclerview = null;
    target.llToGetCoupons = null;
    target.llNoData = null;
  }
}
