/*
 * Lists a user's orders, each row showing the doctor's picture, name and time, the order time with
 * its price, and a status label with its own styling. The tapped order's business id is reported
 * to a listener. The adapter is the click listener for every row view. onBindViewHolder stores the
 * row position as the view's tag, and onClick turns that tag back into an index into the orders
 * list. Pictures are loaded through Glide using the constructor's context, and a bundled drawable
 * is shown when an order has no picture URL.
 */
package com.talveno.cbti.adapter.recyclerview;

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
import com.talveno.cbti.model.MyPlaceAskModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class VisitAskOrderAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<MyPlaceAskModel> orders;
    private VisitAskOrderItemListener clickListener;
    /**
     * This context is used only for Glide.with, not for inflating rows, which use the parent's
     * context.
     */
    private Context context;

    public VisitAskOrderAdapter(Context context, List<MyPlaceAskModel> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_ask_order, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The position tag is what onClick uses to find this row's order. It is rewritten on every
        // bind because rows are recycled.
        myHolder.rootView.setTag(position);

        MyPlaceAskModel orderModel = orders.get(position);
        String time = orderModel.getDoctortime();
        // An empty time, name or price clears the text from an earlier bind of a recycled row.
        myHolder.itemMyOrderHeadTime.setText("");
        if (!TextUtils.isEmpty(time)) {
            // The raw time string is shown after a fixed label prefix, without any formatting.
            myHolder.itemMyOrderHeadTime.setText("预约时间："+time);
        }
        String pic = orderModel.getDoctorpic();
        // Both branches replace the image, so a recycled row never keeps another order's picture.
        // Glide loads the URL into the view, and an empty URL shows the bundled doctor icon.
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(context).load(pic).into(myHolder.itemMyOrderHeadPic);
        } else {
            myHolder.itemMyOrderHeadPic.setImageResource(R.drawable.doctor_icon);
        }
        String name = orderModel.getDoctorname();
        myHolder.itemMyOrderHeadName.setText("");
        if (!TextUtils.isEmpty(name)) {
            myHolder.itemMyOrderHeadName.setText(name);
        }
        String createTime = orderModel.getOrdertime();
        String price = orderModel.getOrderprice();
        myHolder.itemMyOrderBottom.setText("");
        // The bottom line joins the order time and the price with three spaces, so "T" and "P"
        // give "T   P". It is written only when the price is non-empty, whatever the order time
        // holds.
        if (!TextUtils.isEmpty(price)) {
            myHolder.itemMyOrderBottom.setText(createTime + "   " + price);
        }
        // The switch below maps a null status to the empty string, because switching on a null
        // String throws NullPointerException. The empty string then falls to the default branch.
        String status = orderModel.getStatus();
        // Each listed status gets its own text color and background; cancelled, ended and refunded
        // share one style. A null or any other status clears the label's text and background.
        switch (status == null ? "" : status) {
            case "已取消":
                myHolder.itemMyOrderStatus.setText("已取消");
                myHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "已结束":
                myHolder.itemMyOrderStatus.setText("已结束");
                myHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "待支付":
                myHolder.itemMyOrderStatus.setText("待支付");
                myHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#EB6877"));
                myHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order2);
                break;
            case "预约成功":
                myHolder.itemMyOrderStatus.setText("预约成功");
                myHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                myHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "已退款":
                myHolder.itemMyOrderStatus.setText("已退款");
                myHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            default:
                myHolder.itemMyOrderStatus.setText("");
                // Resource id 0 removes the background drawable.
                myHolder.itemMyOrderStatus.setBackgroundResource(0);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.item_my_order_head_pic)
        MyImageView itemMyOrderHeadPic;
        @BindView(R.id.item_my_order_head_name)
        TextView itemMyOrderHeadName;
        @BindView(R.id.item_my_order_head_time)
        TextView itemMyOrderHeadTime;
        @BindView(R.id.item_my_order_bottom)
        TextView itemMyOrderBottom;
        @BindView(R.id.item_my_order_status)
        TextView itemMyOrderStatus;

        public MyViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public void onClick(View v) {
        // This unboxes the Integer position tag set in onBindViewHolder, so it expects a view that
        // this adapter has bound.
        int position = (int) v.getTag();
        // With no listener registered, a tap is ignored and no order is read.
        if (clickListener != null) {
            MyPlaceAskModel orderModel = orders.get(position);
            clickListener.onItemClick(v, position, orderModel.getBusid());
        }
    }

    public interface VisitAskOrderItemListener {
        void onItemClick(View view, int position, String busid);
    }

    /**
     * This replaces any earlier listener. Passing null turns click reporting off.
     */
    public void setOnItemClickListener(VisitAskOrderItemListener listener) {
        this.clickListener = listener;
    }
}
