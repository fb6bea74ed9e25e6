/*
 * Connects a MySleepCoinActivity's view fields to the views of its inflated layout, and routes
 * clicks on four of those views to the activity's onViewClicked. The constructor first runs the
 * base binding, then looks up each view by id, casts it to the field's type and stores it on the
 * target. The four clickable views are also kept in this binding's own fields so that unbind can
 * detach their listeners. unbind clears the target's fields first and then those listener
 * references, so it relies on the constructor having completed.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySleepCoinActivity_ViewBinding<T extends MySleepCoinActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener. The same view is also stored in the
   * target's tvSleepCoinExchange field.
   */
  private View viewSleepCoinExchange;

  private View viewSleepCoinEarn;

  private View viewLayoutSellp;

  private View viewLayoutExchange;

  @UiThread
  public MySleepCoinActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws, naming the field from the description string, if the id is
    // absent or the view has the wrong type. A layout change therefore fails at bind time rather
    // than as a null later.
    target.tvSleepCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_sleep_coin_num, "field 'tvSleepCoinNum'", TextView.class);
    View view;
    // The view is looked up once as a plain View and then cast, so one instance serves as both the
    // field and the listener host. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sleep_coin_exchange, "field 'tvSleepCoinExchange' and method 'onViewClicked'");
    target.tvSleepCoinExchange = Utils.castView(view, R.id.tv_sleep_coin_exchange, "field 'tvSleepCoinExchange'", LinearLayout.class);
    viewSleepCoinExchange = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A burst of taps therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the exchange view. All four listeners call the same onViewClicked, so that
    // method must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_sleep_coin_earn, "field 'tvSleepCoinEarn' and method 'onViewClicked'");
    target.tvSleepCoinEarn = Utils.castView(view, R.id.tv_sleep_coin_earn, "field 'tvSleepCoinEarn'", LinearLayout.class);
    viewSleepCoinEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthEarn = Utils.findRequiredViewAsType(source, R.id.tv_month_earn, "field 'tvMonthEarn'", TextView.class);
    target.tvMonthSpend = Utils.findRequiredViewAsType(source, R.id.tv_month_spend, "field 'tvMonthSpend'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.textSellp = Utils.findRequiredViewAsType(source, R.id.text_sellp, "field 'textSellp'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.viewSellp = Utils.findRequiredView(source, R.id.view_sellp, "field 'viewSellp'");
    view = Utils.findRequiredView(source, R.id.layout_sellp, "field 'layoutSellp' and method 'onViewClicked'");
    target.layoutSellp = Utils.castView(view, R.id.layout_sellp, "field 'layoutSellp'", RelativeLayout.class);
    viewLayoutSellp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textExchange = Utils.findRequiredViewAsType(source, R.id.text_exchange, "field 'textExchange'", TextView.class);
    target.viewRecharge = Utils.findRequiredView(source, R.id.view_recharge, "field 'viewRecharge'");
    view = Utils.findRequiredView(source, R.id.layout_exchange, "field 'layoutExchange' and method 'onViewClicked'");
    target.layoutExchange = Utils.castView(view, R.id.layout_exchange, "field 'layoutExchange'", RelativeLayout.class);
    viewLayoutExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refresh_smart, "field 'refreshSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, because the fields below are cleared after
    // super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.tvSleepCoinNum = null;
    target.tvSleepCoinExchange = null;
    target.tvSleepCoinEarn = null;
    target.tvMonthEarn = null;
    target.tvMonthSpend = null;
    target.recyclerview = null;
    target.textSellp = null;
    target.viewSellp = null;
    target.layoutSellp = null;
    target.textExchange = null;
    target.viewRecharge = null;
    target.layoutExchange = null;
    target.layoutNodata = null;
    target.refreshSmart = null;

    // Detaching the listeners stops the anonymous listeners, which capture the target, from
    // keeping the activity reachable through the views.
    viewSleepCoinExchange.setOnClickListener(null);
    viewSleepCoinExchange = null;
    viewSleepCoinEarn.setOnClickListener(null);
    viewSleepCoinEarn = null;
    viewLayoutSellp.setOnClickListener(null);
    viewLayoutSellp = null;
    viewLayoutExchange.setOnClickListener(null);
    viewLayoutExchange = null;
  }
}
