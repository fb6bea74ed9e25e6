/*
 * Binds SleepSchemeActivity's nine view fields to their layout ids, checking each one's type.
 * Nothing here sets a click listener, so unbind only nulls the fields after the base unbind.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class SleepSchemeActivity_ViewBinding<T extends SleepSchemeActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SleepSchemeActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if an id is absent or its view is of another class, so the
    // layout must contain all nine.
    target.sleepschemeRV = Utils.findRequiredViewAsType(source, R.id.sleepscheme_RV, "field 'sleepschemeRV'", RecyclerView.class);
    target.sleepschemeRefresh = Utils.findRequiredViewAsType(source, R.id.sleepscheme_Refresh, "field 'sleepschemeRefresh'", SwipeRefreshLayout.class);
    target.sleepSchemeNodataText = Utils.findRequiredViewAsType(source, R.id.sleepScheme_nodataText, "field 'sleepSchemeNodataText'", TextView.class);
    target.sleepSchemeNodata = Utils.findRequiredViewAsType(source, R.id.sleepScheme_nodata, "field 'sleepSchemeNodata'", LinearLayout.class);
    // The pay panel and its parts are bound here; SleepSchemeActivity sets their click listeners
    // itself.
    target.mainpayRL = Utils.findRequiredViewAsType(source, R.id.mainpayRL, "field 'mainpayRL'", RelativeLayout.class);
    target.mainpay_topay = Utils.findRequiredViewAsType(source, R.id.mainpay_topay, "field 'mainpay_topay'", RelativeLayout.class);
    target.mainpay_deleteBtn = Utils.findRequiredViewAsType(source, R.id.mainpay_deleteBtn, "field 'mainpay_deleteBtn'", ImageView.class);
    target.mainpay_money = Utils.findRequiredViewAsType(source, R.id.mainpay_money, "field 'mainpay_money'", TextView.class);
    target.mainpay_days = Utils.findRequiredViewAsType(source, R.id.mainpay_days, "field 'mainpay_days'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local before super.unbind, and the fields are then cleared
    // through that local.
    T target = this.target;

    super.unbind();
    target.sleepschemeRV = null;
    target.sleepschemeRefresh = null;
    target.sleepSchemeNodataText = null;
    target.sleepSchemeNodata = null;
    target.mainpayRL = null;
    target.mainpay_topay = null;
    target.mainpay_deleteBtn = null;
    target.mainpay_money = null;
    target.mainpay_days = null;
  }
}
