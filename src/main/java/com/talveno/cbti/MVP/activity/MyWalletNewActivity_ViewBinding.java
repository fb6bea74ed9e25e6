/*
 * Binds MyWalletNewActivity's views and its onViewClicked handler from a source view, and reverses
 * the binding on unbind. Plain fields are found through butterknife's Utils, which throws with the
 * quoted description when a required view is missing or of the wrong type. For the five views that
 * are both fields and click targets, the view is found once, cast to the field's declared type,
 * kept in a field of this binding and given a listener. unbind nulls every target field and then
 * detaches those five listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletNewActivity_ViewBinding<T extends MyWalletNewActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * References kept only so unbind can remove the listeners attached in the constructor.
   */
  private View tvRechargeView;
  private View tvEarnMoneyView;
  private View layoutAwardView;
  private View layoutExpenditureView;
  private View layoutRechargeView;

  @UiThread
  public MyWalletNewActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.tvMyWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_num, "field 'tvMyWalletNum'", TextView.class);
    // One lookup serves both roles: castView checks that the found view is a LinearLayout before
    // it is assigned, and the uncast reference is the one that keeps the listener.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", LinearLayout.class);
    tvRechargeView = view;
    // Each of the five click targets has its own listener class, built with this binding and the
    // target.
    view.setOnClickListener(new WalletRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_earn_money, "field 'tvEarnMoney' and method 'onViewClicked'");
    target.tvEarnMoney = Utils.castView(view, R.id.tv_earn_money, "field 'tvEarnMoney'", LinearLayout.class);
    tvEarnMoneyView = view;
    view.setOnClickListener(new WalletEarnMoneyClickListener(this, target));
    target.tvMonthRecharge = Utils.findRequiredViewAsType(source, R.id.tv_month_recharge, "field 'tvMonthRecharge'", TextView.class);
    target.tvMonthSpend = Utils.findRequiredViewAsType(source, R.id.tv_month_spend, "field 'tvMonthSpend'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.textAward = Utils.findRequiredViewAsType(source, R.id.text_award, "field 'textAward'", TextView.class);
    // viewAward is only needed as a plain View, so it is found without a type check.
    target.viewAward = Utils.findRequiredView(source, R.id.view_award, "field 'viewAward'");
    view = Utils.findRequiredView(source, R.id.layout_award, "field 'layoutAward' and method 'onViewClicked'");
    target.layoutAward = Utils.castView(view, R.id.layout_award, "field 'layoutAward'", RelativeLayout.class);
    layoutAwardView = view;
    view.setOnClickListener(new WalletAwardTabClickListener(this, target));
    target.textExpenditure = Utils.findRequiredViewAsType(source, R.id.text_expenditure, "field 'textExpenditure'", TextView.class);
    target.viewExpenditure = Utils.findRequiredView(source, R.id.view_expenditure, "field 'viewExpenditure'");
    view = Utils.findRequiredView(source, R.id.layout_expenditure, "field 'layoutExpenditure' and method 'onViewClicked'");
    target.layoutExpenditure = Utils.castView(view, R.id.layout_expenditure, "field 'layoutExpenditure'", RelativeLayout.class);
    layoutExpenditureView = view;
    view.setOnClickListener(new WalletExpenditureTabClickListener(this, target));
    target.textRecharge = Utils.findRequiredViewAsType(source, R.id.text_recharge, "field 'textRecharge'", TextView.class);
    target.viewRecharge = Utils.findRequiredView(source, R.id.view_recharge, "field 'viewRecharge'");
    view = Utils.findRequiredView(source, R.id.layout_recharge, "field 'layoutRecharge' and method 'onViewClicked'");
    target.layoutRecharge = Utils.castView(view, R.id.layout_recharge, "field 'layoutRecharge'", RelativeLayout.class);
    layoutRechargeView = view;
    view.setOnClickListener(new WalletRechargeTabClickListener(this, target));
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refresh_smart, "field 'refreshSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and all clearing goes through that
    // local.
    MyWalletNewActivity target = this.target;
    super.unbind();

    target.tvMyWalletNum = null;
    target.tvRecharge = null;
    target.tvEarnMoney = null;
    target.tvMonthRecharge = null;
    target.tvMonthSpend = null;
    target.recyclerview = null;
    target.textAward = null;
    target.viewAward = null;
    target.layoutAward = null;
    target.textExpenditure = null;
    target.viewExpenditure = null;
    target.layoutExpenditure = null;
    target.textRecharge = null;
    target.viewRecharge = null;
    target.layoutRecharge = null;
    target.layoutNodata = null;
    target.refreshSmart = null;

    // Listeners are detached after the target fields are nulled, using the references this binding
    // kept, so the views stop calling back once unbinding ends.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvEarnMoneyView.setOnClickListener(null);
    tvEarnMoneyView = null;
    layoutAwardView.setOnClickListener(null);
    layoutAwardView = null;
    layoutExpenditureView.setOnClickListener(null);
    layoutExpenditureView = null;
    layoutRechargeView.setOnClickListener(null);
    layoutRechargeView = null;
  }
}
