/*
 * ButterKnife-style binding for MedicalPaymentActivity: the constructor looks up each view by id,
 * assigns it to the activity field, and wires the WeChat row, Alipay row and confirm button to the
 * activity's onClick. unbind() reverses every step. Lookups are required, so a layout without one
 * of these ids fails at bind time, and the description string names the field or method in that
 * error.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MedicalPaymentActivity_ViewBinding<T extends MedicalPaymentActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MedicalPaymentActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
        target.ivWePay = Utils.findRequiredViewAsType(source, R.id.iv_we_pay, "field 'ivWePay'", ImageView.class);
        // A single lookup serves both the field and the click listener, so the description names
        // both.
        View view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onClick'");
        target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        // Kept only so unbind can detach the listener.
        this.viewWechatPay = view;
        // Every listener forwards the clicked view to the same onClick, which branches on the view
        // id.
        view.setOnClickListener(new View.OnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }

            @Override
            public void onClick(View p0) {
                doClick(p0);
            }
        });
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
        target.llAlipay = Utils.castView(view1, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        this.viewAlipay = view1;
        view1.setOnClickListener(new View.OnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }

            @Override
            public void onClick(View p0) {
                doClick(p0);
            }
        });
        target.tv_real_price = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tv_real_price'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // The confirm button has no activity field; it is looked up only to attach the click
        // handler.
        View view2 = Utils.findRequiredView(source, R.id.btn_pay_confirm, "method 'onClick'");
        this.viewPayConfirm = view2;
        view2.setOnClickListener(new View.OnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }

            @Override
            public void onClick(View p0) {
                doClick(p0);
            }
        });

    }

    @Override
    public void unbind() {

        // The nulling below goes through this local copy, which is taken before super.unbind().
        MedicalPaymentActivity target = this.target;
        super.unbind();
        target.rcyOrder = null;
        target.ivWePay = null;
        target.llWechatPay = null;
        target.ivAlipay = null;
        target.llAlipay = null;
        target.tv_real_price = null;
        target.tv_order_num = null;
        target.tv_order_name = null;
        target.tv_price = null;

        // The anonymous listeners capture target, so clearing them stops the views from holding
        // the activity after unbind.
        this.viewWechatPay.setOnClickListener(null);
        this.viewWechatPay = null;
        this.viewAlipay.setOnClickListener(null);
        this.viewAlipay = null;
        this.viewPayConfirm.setOnClickListener(null);
        this.viewPayConfirm = null;
    }

    /**
     * These references exist only so unbind can remove the click listeners.
     */
    private View viewWechatPay;
    private View viewAlipay;
    private View viewPayConfirm;

}
