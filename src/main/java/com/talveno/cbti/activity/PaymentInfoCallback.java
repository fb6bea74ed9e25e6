/*
 * Binds the order summary and payment options of PaymentActivity from an OrderData reply. On code
 * "200" it copies non-empty order fields into their text views. It then sets up the wallet row and
 * stores the balance, the walletEnough flag and the order data on the activity. A pocket amount
 * equal to the free-order literal switches the screen to free mode, which disables the method rows
 * and sets payWay to "free".
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.cbti.model.OrderData;
import com.talveno.cbti.model.OrderInfo;
import com.talveno.cbti.model.PaymentWallet;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 获得订单详情回调
 */
class PaymentInfoCallback implements Callback {

    final PaymentActivity activity;

    PaymentInfoCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        bindOrderData(result, code, (OrderData)data);

    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    //绑定 订单 页面数据
    public void bindOrderData(String result, String code, OrderData data){
        // data must be non-null for every reply, since it is logged before the code is checked.
        Logger.i(data. toString(), new Object[0]);
        if(code. equals("200")){
            OrderInfo orderInfo = data. getOrderinfo();
            //产品名称
            String ordername = orderInfo.getOrdername();
            // Each text field is set only when it is non-empty, so an empty value leaves the
            // view's earlier text in place.
            if (!TextUtils.isEmpty(ordername)) {
                activity.tv_order_name.setText(ordername);
            }
            //订单号
            String orderid = orderInfo.getOrderid();
            if(!TextUtils.isEmpty(orderid)){
                activity. tv_order_num.setText(orderid);
            }
            //商品总额
            String amount = orderInfo.getAmount();
            if(!TextUtils.isEmpty(amount)){
                activity. tv_price.setText(amount);
            }
            //钱包（支付金额）
            String pocket = orderInfo.getPocket();
            if(!TextUtils.isEmpty(pocket)){
                // The free test is an exact match against the literal, so any other spelling of
                // zero, such as one with decimals, counts as a paid order.
                if ("\u00a5 0".equals(pocket)) {//免费
                    activity.tv_real_price.setText("此单免费");
                    // Free mode disables every method row but keeps the confirm button enabled,
                    // and shows all three methods as unselected.
                    activity.ll_wallet.setEnabled(false);
                    activity.ll_wechat_pay.setEnabled(false);
                    activity.ll_alipay.setEnabled(false);
                    activity.tv_confirm_pay.setEnabled(true);
                    activity.iv_wallet.setImageResource(R.drawable.unselect_payment);
                    activity.iv_wechat.setImageResource(R.drawable.unselect_payment);
                    activity.iv_alipay.setImageResource(R.drawable.unselect_payment);
                    activity.payWay = "free";
                } else {
                    activity.tv_real_price.setText(pocket);
                    activity.ll_wallet.setEnabled(true);
                    activity.ll_wechat_pay.setEnabled(true);
                    activity.ll_alipay.setEnabled(true);
                }
            }
            //优惠金额
            String favour = orderInfo.getFavour();
            if(!TextUtils.isEmpty(favour)){
                // Shows the favour amount with a leading full-width minus sign.
                activity.tv_yh_money.setText("－"+favour);
            }
            //优惠券
            String coupon = orderInfo.getCoupon();
            if(!TextUtils.isEmpty(coupon)){
                activity.tv_yhq_content.setText(coupon);
            }

            //钱包
            PaymentWallet wallet = data. getWallet();
            // wallet must be non-null. The wallet row and its divider show only when isshow is
            // "Y".
            if(CommentUtil. isEquals(wallet.getIsshow(), "Y")){
                activity.ll_wallet.setVisibility(View.VISIBLE);
                activity.viewLine.setVisibility(View.VISIBLE);
            }else{
                activity.ll_wallet.setVisibility(View.GONE);
                activity.viewLine.setVisibility(View.GONE);
            }
            // pendingOrderNo receives the wallet balance string, so "12.00" is shown as "(剩余:
            // 12.00)".
            activity.pendingOrderNo = wallet.getBalance();
            if(!TextUtils.isEmpty(activity.pendingOrderNo)){
                activity. tv_wallet_remain.setText("(剩余: "+ activity.pendingOrderNo +")");
            }

            // An enabled value of "N" shows the not-enough notice and hides the wallet selector.
            // Any other value, including null, shows the selector and sets walletEnough to true
            // unless the order is free.
            if ("N".equals(wallet. getEnabled())) {
                activity. tv_wallet_enough.setVisibility(View.VISIBLE);
                activity. iv_wallet.setVisibility(View.GONE);
                activity.walletEnough = false;
            } else {
                activity. tv_wallet_enough.setVisibility(View.GONE);
                activity. iv_wallet.setVisibility(View.VISIBLE);
                activity.walletEnough = !"\u00a5 0".equals(pocket);
            }

            // Set only on code "200", so a failed reply leaves the earlier orderData in place.
            activity.orderData = orderInfo.getOrderdata();
        }
    }
}
