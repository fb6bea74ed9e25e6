/*
 * Fills the order detail screen of OrderInfoActivity from a JSON order reply. On code "200" the
 * data string is parsed into a MarketOrderInfoModel, and the address block, status images,
 * receiver, product and price rows are set from it. Two parsed amounts, the smb price and the
 * pocket price, decide which price rows show: the Jia rows need both to be non-zero, the Z rows
 * need smb and the Qian rows need pocket. Other codes and failures leave the screen untouched.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MarketOrderInfoModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class OrderInfoCallback implements Callback {

    final OrderInfoActivity activity;

    OrderInfoCallback(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        bindOrderInfo(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void bindOrderInfo(String result, String code, String data) {
        if (code.equals("200")) {
            // data is the JSON data; protype, status, buynum, smbprice and pocketprice must be
            // non-null, and the numeric ones parseable, or this method throws.
            MarketOrderInfoModel orderInfoModel = JSONObject.parseObject(data, MarketOrderInfoModel.class);
            // Product type "1" hides the address block, and any other value, including an empty
            // string, shows it.
            if (orderInfoModel. protype.equals("1")) {
                activity. orderAdressShow.setVisibility(View.GONE);
            } else {
                activity. orderAdressShow.setVisibility(View.VISIBLE);
            }
            // Status "0" picks the in-progress images, and every other status shows the completed
            // pair.
            if (orderInfoModel. status. equals("0")) {
                activity. orderInfoStatusImg1.setImageResource(R.drawable.order_loading1);
                activity. orderInfoStatusImg2.setImageResource(R.drawable.order_loading2);
            } else {
                activity. orderInfoStatusImg1.setImageResource(R.drawable.order_su1);
                activity. orderInfoStatusImg2.setImageResource(R.drawable.order_su2);
            }
            activity. orderInfoStatusName.setText("收货人： " + orderInfoModel. name);
            activity. orderInfoStatusTel.setText(orderInfoModel. mobile);

            // Joins province, city, area and address with no separators, and a null part is
            // appended as the text "null".
            activity. orderInfoStatusAddress.setText("收货地址： " + orderInfoModel.province
                    + orderInfoModel.city + orderInfoModel.area + orderInfoModel.address);
            // Glide loads productpic in the background and sets it into the product image view
            // when it arrives.
            Glide.with(activity). load(orderInfoModel. productpic). into(activity. orderInfoStatusProductImg);

            activity. orderInfoStatusProductName.setText(orderInfoModel. productname);

            // buynum must be an integer string such as "3", because a decimal such as "3.0" makes
            // parseInt throw.
            int num = Integer. parseInt(orderInfoModel. buynum);
            activity. orderInfoStatusProductNumber.setText(orderInfoModel. buynum); //数量

            activity. orderInfoStatusProductSpje.setText("¥  "+orderInfoModel.pocketprice); //商品金额钱包

            activity. orderInfoStatusProductYf.setText("¥  "+orderInfoModel.extraprice); //运费
            activity. orderInfoStatusProductSmb.setText(orderInfoModel.smbprice);         //商品金额smb

            // The amounts become floats only to test for zero and to compute totals, and the views
            // show the raw strings.
            float smb = Float. parseFloat(orderInfoModel. smbprice);
            float mon = Float. parseFloat(orderInfoModel. pocketprice);

            // The three Jia views show only when both amounts are non-zero. For example, smb 5
            // with pocket 0 hides them, and smb 5 with pocket 2 shows them.
            if (smb == 0 || mon == 0) {
                activity. orderInfoStatusProductJia1.setVisibility(View.GONE);
                activity. orderInfoStatusProductJia2.setVisibility(View.GONE);
                activity. orderInfoStatusProductJia3.setVisibility(View.GONE);
            } else {
                activity. orderInfoStatusProductJia1.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductJia2.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductJia3.setVisibility(View.VISIBLE);
            }


            // The Z rows show the smb total as quantity times unit price in float-to-string form:
            // buynum 3 with smbprice 2.5 gives "7.5", and 3 with 2 gives "6.0".
            if (smb == 0) {
                activity. orderInfoStatusProductZ1.setVisibility(View.GONE);
                activity. orderInfoStatusProductZ2.setVisibility(View.GONE);
                activity. orderInfoStatusProductZ3.setVisibility(View.GONE);
            } else {
                activity. orderInfoStatusProductZ1.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductZText1.setText(num * smb + "");
                activity. orderInfoStatusProductZ2.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductZText2.setText(num * smb + "");
                activity. orderInfoStatusProductZ3.setVisibility(View.VISIBLE);
                // The third Z text shows the unit smb price string, not the total.
                activity. orderInfoStatusProductZText3.setText(orderInfoModel.smbprice);
            }
            // The Qian rows show only for a non-zero pocket price. The first two get realprice and
            // the third gets the pocket price string, with no multiplication by quantity.
            if (mon == 0) {
                activity. orderInfoStatusProductQian1.setVisibility(View.GONE);
                activity. orderInfoStatusProductQian2.setVisibility(View.GONE);
                activity. orderInfoStatusProductQian3.setVisibility(View.GONE);
            } else {
                activity. orderInfoStatusProductQian1.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductQianText1.setText(orderInfoModel.realprice);
                activity. orderInfoStatusProductQian2.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductQianText2.setText(orderInfoModel.realprice);
                activity. orderInfoStatusProductQian3.setVisibility(View.VISIBLE);
                activity. orderInfoStatusProductQianText3.setText(orderInfoModel.pocketprice);
            }


        }
    }
}
