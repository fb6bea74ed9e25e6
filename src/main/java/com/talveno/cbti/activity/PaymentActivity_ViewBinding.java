package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * Binds PaymentActivity's views and routes taps on five of them to onViewClicked. The constructor
 * runs the superclass binding first. For plain fields it finds each view by id and checks its
 * type; for clickable ones it finds the view, casts it, keeps it in a private field and attaches a
 * debouncing listener. unbind nulls every activity field and then detaches those five listeners,
 * which is why the clickable views are also kept here. Every lookup is required, so all the ids
 * must be present under source.
 */
public class PaymentActivity_ViewBinding<T extends PaymentActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five view fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View viewYhq;

  private View viewWallet;

  private View viewWechatPay;

  private View viewAlipay;

  private View viewConfirmPay;

  @UiThread
  public PaymentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // This local is reused for each clickable view between its lookup and its listener setup.
    View view;
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_real_price = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tv_real_price'", TextView.class);
    target.tv_yh_money = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tv_yh_money'", TextView.class);
    // Utils.findRequiredView then castView is used here because the same view needs both a field
    // and a listener. Either call throws IllegalStateException if the id is missing or the view is
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'll_yhq' and method 'onViewClicked'");
    target.ll_yhq = Utils.castView(view, R.id.ll_yhq, "field 'll_yhq'", LinearLayout.class);
    viewYhq = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables clicks, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yhq_name = Utils.findRequiredViewAsType(source, R.id.tv_yhq_name, "field 'tv_yhq_name'", TextView.class);
    target.tv_yhq_content = Utils.findRequiredViewAsType(source, R.id.tv_yhq_content, "field 'tv_yhq_content'", TextView.class);
    target.iv_yhq_icon = Utils.findRequiredViewAsType(source, R.id.iv_yhq_icon, "field 'iv_yhq_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'll_wallet' and method 'onViewClicked'");
    target.ll_wallet = Utils.castView(view, R.id.ll_wallet, "field 'll_wallet'", LinearLayout.class);
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewLine is declared as a plain View, so it needs no type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.line_below_wallet, "field 'viewLine'");
    target.tv_wallet_remain = Utils.findRequiredViewAsType(source, R.id.tv_wallet_remain, "field 'tv_wallet_remain'", TextView.class);
    target.tv_wallet_enough = Utils.findRequiredViewAsType(source, R.id.tv_wallet_enough, "field 'tv_wallet_enough'", ImageView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
    target.iv_wallet_icon = Utils.findRequiredViewAsType(source, R.id.iv_wallet_icon, "field 'iv_wallet_icon'", ImageView.class);
    target.iv_wallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'iv_wallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'll_wechat_pay' and method 'onViewClicked'");
    target.ll_wechat_pay = Utils.castView(view, R.id.ll_wechat_pay, "field 'll_wechat_pay'", LinearLayout.class);
    viewWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onViewClicked'");
    target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is bound last, with the same lookup and listener pattern as the four
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay' and method 'onViewClicked'");
    target.tv_confirm_pay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
    viewConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so the fields can still be nulled
    // afterwards.
    T target = this.target;
    super.unbind();

    // Every field bound in the constructor is nulled here. A new binding needs a matching line.
    target.tv_order_name = null;
    target.tv_order_num = null;
    target.tv_price = null;
    target.tv_real_price = null;
    target.tv_yh_money = null;
    target.ll_yhq = null;
    target.tv_yhq_name = null;
    target.tv_yhq_content = null;
    target.iv_yhq_icon = null;
    target.ll_wallet = null;
    target.viewLine = null;
    target.tv_wallet_remain = null;
    target.tv_wallet_enough = null;
    target.iv_wechat = null;
    target.iv_alipay = null;
    target.iv_wallet_icon = null;
    target.iv_wallet = null;
    target.ll_wechat_pay = null;
    target.ll_alipay = null;
    target.tv_confirm_pay = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the unbound activity. Calling unbind twice would throw NullPointerException here.
    viewYhq.setOnClickListener(null);
    viewYhq = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
  }
}
