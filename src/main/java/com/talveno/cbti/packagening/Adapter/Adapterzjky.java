/*
 * Binds order rows for a BaseQuickAdapter list. Glide loads the doctor's picture into a
 * MyImageView, falling back to doctor_icon if the load fails. The doctor name, total and time are
 * set as text. The status code is then turned into a label and a text colour, both on the same
 * TextView.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.Zjkybean;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class Adapterzjky extends BaseQuickAdapter<Zjkybean, BaseViewHolder> {
    Context context;
    public Adapterzjky(@LayoutRes int layoutResId, @Nullable List<Zjkybean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Zjkybean item) {
      String pic = item.getDoctorpic();
        MyImageView yuyin_pic = helper.getView(R.id.item_my_order_head_pic);
        // doctor_icon appears only when the load fails. No placeholder is set for the time the
        // request is running.
        Glide.with(context).load(pic).error(R.drawable.doctor_icon).into(yuyin_pic);
        helper.setText(R.id.item_my_order_head_name, item.getDoctor());
        helper.setText(R.id.price, item.getTotal());
        helper.setText(R.id.item_my_order_head_time, item.getTime());

        // status: 1待来电  2待配药  3待支付   4完成    5已失效
        String status = item.getStatus();
        TextView item_my_order_status = helper.getView(R.id.item_my_order_status);
        // Codes are checked in this order: "1" 待来电, "2" 待配药, "3" 待支付 in #F55353, "5" 已失效, and "4"
        // 完成 in #8A5CFF. The ones without a listed colour use #A3A4B5. An empty or null status, or
        // any other code, sets neither text nor colour.
        if (!TextUtils.isEmpty(status)){
            if (status.equals("1")){
                item_my_order_status.setText("待来电");
                item_my_order_status.setTextColor(Color.parseColor("#A3A4B5"));
            }else if (status.equals("2")){
                item_my_order_status.setText("待配药");
                item_my_order_status.setTextColor(Color.parseColor("#A3A4B5"));
            }else if (status.equals("3")){
                item_my_order_status.setText("待支付");
                item_my_order_status.setTextColor(Color.parseColor("#F55353"));
            }else if (status.equals("5")){
                item_my_order_status.setText("已失效");
                item_my_order_status.setTextColor(Color.parseColor("#A3A4B5"));
            }else if (status.equals("4")){
                item_my_order_status.setText("完成");
                item_my_order_status.setTextColor(Color.parseColor("#8A5CFF"));
            }
        }
    }
}
