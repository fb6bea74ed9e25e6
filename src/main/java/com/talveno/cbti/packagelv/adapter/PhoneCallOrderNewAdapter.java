/*
 * Shows phone consultation orders in a RecyclerView and reports taps together with the order's
 * busid. onCreateViewHolder inflates a row and makes the adapter its click listener.
 * onBindViewHolder tags the row with its position and fills the doctor photo, name, appointment
 * time, price, title, hospital and status, and onClick reads the tag back to find the order. The
 * adapter keeps the caller's list, so the caller must notify the adapter after changing it.
 */
package com.talveno.cbti.packagelv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MyPhoneCallModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

/**
 * 电话问诊的订单
 */

public class PhoneCallOrderNewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used only to start Glide loads for the doctor photo.
     */
    private Context context;
    /**
     * Null until setOnItemClickListener runs, and taps do nothing while it is null.
     */
    private PhoneCallOrderItemClickListener itemClickListener;
    /**
     * A null list gives zero rows in getItemCount.
     */
    private List<MyPhoneCallModel> orders;

    public PhoneCallOrderNewAdapter(Context context, List<MyPhoneCallModel> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_ask_order2, parent, false);
        // The same adapter instance handles clicks for all rows, and the row is identified by its
        // tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // onClick casts this tag back to int to index orders, so it must be set on every bind, not
        // only when the holder is created.
        viewHolder.rootView.setTag(position);
        MyPhoneCallModel model = orders.get(position);
        String doctorpic = model.getDoctorpic();
        if (!TextUtils.isEmpty(doctorpic)) {
            Glide.with(context).load(doctorpic).into(viewHolder.itemMyOrderHeadPic);
        }else {
            // Without a URL, the default icon is set directly on the view instead of going through
            // Glide.
            viewHolder.itemMyOrderHeadPic.setImageResource(R.drawable.doctor_icon);
        }
        String doctorname = model.getDoctorname();
        if (!TextUtils.isEmpty(doctorname)) {
            viewHolder.itemMyOrderHeadName.setText(doctorname);
        }else {
            viewHolder.itemMyOrderHeadName.setText("");
        }
        String doctortime = model.getDoctortime();
        if (!TextUtils.isEmpty(doctortime)) {
            // The prefix appears only when a time is present: "10:00" shows as "预约时间：10:00", while
            // an empty time clears the whole line.
            viewHolder.itemMyOrderHeadTime.setText("预约时间："+doctortime);
        }else {
            viewHolder.itemMyOrderHeadTime.setText("");
        }

        String orderprice = model.getOrderprice();
        // Every field is set on both branches because rows are recycled and would otherwise keep
        // the previous order's text.
        if (!TextUtils.isEmpty(orderprice)) {
            viewHolder.price.setText(orderprice);
        }else {
            viewHolder.price.setText("");
        }
        String postitle = model.getPostitle();
        if (!TextUtils.isEmpty(postitle)) {
            viewHolder.postitle.setText(postitle);
        }else {
            viewHolder.postitle.setText("");
        }
        String hospital = model.getHospital();
        if (!TextUtils.isEmpty(hospital)) {
            viewHolder.hospital.setText(hospital);
        }else {
            viewHolder.hospital.setText("");
        }
        // Status comes as display text and is shown unchanged; only the colour depends on it. 待支付
        // is red, 预约成功 is purple, and the other three are grey. A null or any other text clears
        // the label.
        switch (model.getStatus() == null ? "" : model.getStatus()) {
            case "待支付":
                viewHolder.itemMyOrderStatus.setText("待支付");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#fff55353"));
                break;
            case "已结束":
                viewHolder.itemMyOrderStatus.setText("已结束");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ffa3a4b5"));
                break;
            case "预约成功":
                viewHolder.itemMyOrderStatus.setText("预约成功");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ff8a5cff"));
                break;
            case "已退款":
                viewHolder.itemMyOrderStatus.setText("已退款");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ffa3a4b5"));
                break;
            case "已取消":
                viewHolder.itemMyOrderStatus.setText("已取消");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ffa3a4b5"));
                break;
            default:
                viewHolder.itemMyOrderStatus.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (orders == null) {
            return 0;
        }
        return orders.size();
    }

    @Override
    public void onClick(View view) {
        // The position is the one written into the tag at this row's last bind.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            MyPhoneCallModel model = orders.get(position);
            // Hands over the clicked row view, its position and that order's busid.
            itemClickListener.onItemClick(view, position,model.getBusid());
        }
    }

    /**
     * Replaces any previous listener; passing null turns click reporting off.
     */
    public void setOnItemClickListener(PhoneCallOrderItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callback for a tapped row, given the row view, its position and the order's busid.
     */
    public interface PhoneCallOrderItemClickListener {
        void onItemClick(View view, int position, String busid);
    }

    /**
     * Inner holder for one row. The constructor saves the root view for tagging, then binds the
     * annotated fields through ButterKnife.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_order_head_pic)
        MyImageView itemMyOrderHeadPic;
        @BindView(R.id.item_my_order_head_name)
        TextView itemMyOrderHeadName;
        @BindView(R.id.item_my_order_head_time)
        TextView itemMyOrderHeadTime;
        @BindView(R.id.item_my_order_status)
        TextView itemMyOrderStatus;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.postitle)
        TextView postitle;
        @BindView(R.id.hospital)
        TextView hospital;
        /**
         * Set by hand in the constructor rather than by ButterKnife; it is the inflated row, which
         * also carries the click listener.
         */
        public View rootView;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
