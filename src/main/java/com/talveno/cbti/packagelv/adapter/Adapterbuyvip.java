/*
 * Fills each purchased-VIP row with its title, creation time and price, with the price prefixed by
 * a yuan sign and a space, so an order price of "99" displays as "￥ 99".
 */
package com.talveno.cbti.packagelv.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.BuyVipBean;

import java.util.List;

public class Adapterbuyvip extends BaseQuickAdapter<BuyVipBean,BaseViewHolder> {
    /**
     * The layout id and list go straight to BaseQuickAdapter, which inflates the rows and calls
     * convert for each item.
     */
    public Adapterbuyvip(@LayoutRes int layoutResId, @Nullable List<BuyVipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyVipBean item) {
        helper.setText(R.id.text_buyvip_title,item.getTitle());
        helper.setText(R.id.text_buyvip_time,item.getCreatetime());
        helper.setText(R.id.text_buyvip_price,"￥ "+item.getOrderprice());
    }
}
