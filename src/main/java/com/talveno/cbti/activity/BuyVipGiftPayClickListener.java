/*
 * Click listener built per item with that item's title, id, name and price; a click opens
 * PaymentActivity with a PaymentData extra. The title travels inside a small JSON object passed as
 * the last PaymentData argument, while "kfb", "KFB" and "0" are fixed in the code.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.PaymentData;

import java.util.HashMap;
import java.util.Map;

class BuyVipGiftPayClickListener implements View.OnClickListener {
    final String title;
    final String goodsId;
    final String goodsName;
    final String goodsPrice;
    final BuyVipGiftActivity activity;
    BuyVipGiftPayClickListener(BuyVipGiftActivity buyVipGiftActivity,String titles,String ids,String names, String prices) {

        activity = buyVipGiftActivity;

        title = titles;
        goodsId = ids;
        goodsName = names;
        goodsPrice = prices;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, PaymentActivity.class);
        // The map holds only the title, so a title of "Gold" becomes {"title":"Gold"}.
        Map<String, Object> extras = new HashMap<>();
        extras.put("title", title);
        PaymentData data = new PaymentData("kfb", goodsId, goodsName,
                "KFB", goodsPrice, "0", JSONObject.toJSONString(extras));
        intent.putExtra("paymentData", data);
        activity.startActivity(intent);
    }
}
