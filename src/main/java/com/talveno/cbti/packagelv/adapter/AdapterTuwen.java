/*
 * Binds each TuWenBean to a row of a BaseQuickAdapter list. convert loads the doctor's picture
 * into the row's head image and copies the doctor's name, position title, order time, hospital and
 * price into the row's text views. The stored context is used only for Glide.
 */
package com.talveno.cbti.packagelv.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.TuWenBean;

import java.util.List;

public class AdapterTuwen extends BaseQuickAdapter<TuWenBean,BaseViewHolder> {

    Context context;
    public AdapterTuwen(@LayoutRes int layoutResId, @Nullable List<TuWenBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuWenBean item) {
        ImageView imageView=helper.getView(R.id.item_my_order_head_pic);
        // The doctor icon stands in while the picture loads and replaces it if loading fails;
        // dontAnimate drops Glide's fade, so a recycled row switches images at once.
        Glide.with(context)
                .load(item.getDoctorpic())
                .dontAnimate()
                .placeholder(R.drawable.doctor_icon)
                .error(R.drawable.doctor_icon)
                .into(imageView);
        helper.setText(R.id.doctorname,item.getDoctorname());
        helper.setText(R.id.doctorname,item.getDoctorname());
        helper.setText(R.id.postitle,item.getPostitle());
        helper.setText(R.id.tuwentime,item.getOrdertime());
        helper.setText(R.id.tuwenhospital,item.getHospital());
        helper.setText(R.id.tuwenprice,item.getOrderprice());
    }
}
