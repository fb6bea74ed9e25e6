/*
 * Binds MyCouponsListActivity's scroll view, empty-state container and recycler view by id. Clicks
 * on the two coupon buttons are routed to its onViewClicked(View), which tells them apart by view
 * id. Lookups use ButterKnife's required-view helpers, which throw an exception naming the field
 * or method when an id is missing. The two clickable views are held in this binding rather than on
 * the activity, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class MyCouponsListActivity_ViewBinding<T extends MyCouponsListActivity> extends BaseActivity_ViewBinding<T> {
  private View viewToGetCoupons;

  private View viewGetCoupons;

  @UiThread
  public MyCouponsListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", MyScrollview.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_get_coupons, "method 'onViewClicked'");
    viewToGetCoupons = view;
    // Debounced, so a click arriving right after a handled one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coupons, "method 'onViewClicked'");
    viewGetCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponsListActivity target = this.target;

    super.unbind();

    target.myscrollview = null;
    target.ll_no_data = null;
    target.recyclerview = null;

    viewToGetCoupons.setOnClickListener(null);
    viewToGetCoupons = null;
    viewGetCoupons.setOnClickListener(null);
    viewGetCoupons = null;
  }
}
