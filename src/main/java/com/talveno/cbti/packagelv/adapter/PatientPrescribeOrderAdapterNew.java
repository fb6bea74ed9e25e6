/*
 * Lists the patient's prescription orders in a RecyclerView. The constructor caches a
 * LayoutInflater from the context and keeps the caller's list, and onCreateViewHolder inflates one
 * row layout with it. onBindViewHolder fills the row from the PatientPrescribeListModel at that
 * position. It also attaches a new PatientPrescribeClickListener built from the adapter and that
 * position. Clicks therefore go through that listener class rather than through the adapter, which
 * only stores the PatientPrescribeItemClickListener given to setOnItemClickListener.
 */
package com.talveno.cbti.packagelv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

/**
 * 患者端的处方开单订单适配器
 */

public class PatientPrescribeOrderAdapterNew extends RecyclerView.Adapter {

    /**
     * Package-private, so other classes in this package can read it; it stays null until
     * setOnItemClickListener runs.
     */
    PatientPrescribeItemClickListener itemClickListener;

    private Context context;
    /**
     * Created once from the constructor's context and reused for every row that is inflated.
     */
    private LayoutInflater inflater;
    private List<PatientPrescribeListModel> orders;

    public void setOnItemClickListener(PatientPrescribeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PatientPrescribeOrderAdapterNew(Context context, List<PatientPrescribeListModel> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_ask_ordernew, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        PatientPrescribeListModel orderModel = orders.get(position);

        // A new click listener is attached on each bind and replaces the one from any earlier bind
        // of this recycled row, so the position it captures always matches the current order.
        holder2.itemView.setOnClickListener(new PatientPrescribeClickListener(this,position));
        if (!TextUtils.isEmpty(orderModel.doctorpic)) {
            // If the URL fails to load, error() shows the default doctor icon instead.
            Glide.with(context).load(orderModel.doctorpic).error(R.drawable.doctor_icon).into(holder2.itemMyOrderHeadPic);
        } else {
            // Loading the fallback through Glide also replaces any request still tied to this
            // recycled image view.
            Glide.with(context).load(R.drawable.doctor_icon).into(holder2.itemMyOrderHeadPic);
        }
        String time = TextUtils.isEmpty(orderModel.time) ? "" : orderModel.time;
        // The label prefix is always shown, so a missing time leaves only the label.
        holder2.itemMyOrderHeadTime.setText("订单时间: " + time);
        String doctor = TextUtils.isEmpty(orderModel.doctor) ? "" : orderModel.doctor;
        holder2.itemMyOrderHeadName.setText(doctor);
        // Appends the currency suffix unless it is already there: "128" becomes "128元", "128元" is
        // kept as it is, and an empty or null total shows "元" alone.
        String total = TextUtils.isEmpty(orderModel.total) ? "" : orderModel.total;
        if (!total.contains("元")) {
            total = total + "元";
        }
        holder2.price.setText(total);

        String postitle=orderModel.postitle ;
        // Both branches set the text because the row may be recycled and would otherwise keep the
        // previous order's title.
        if (!TextUtils.isEmpty(postitle)){
            holder2.postitle.setText(postitle);
        } else {
            holder2.postitle.setText("");
        }
        String hospital=orderModel.hospital ;
        if (!TextUtils.isEmpty(hospital)){
            holder2.hospital.setText(hospital);
        } else {
            holder2.hospital.setText("");
        }

        // "3" (待支付) is red, "4" (完成) is purple, and "1", "2" and "5" are grey. A null or any
        // other code clears the label.
        switch (orderModel.status == null ? "" : orderModel.status) {
            case "1":
                holder2.itemMyOrderStatus.setText("待来电");
                holder2.itemMyOrderStatus.setTextColor(Color.parseColor("#A3A4B5"));
                break;
            case "2":
                holder2.itemMyOrderStatus.setText("待配药");
                holder2.itemMyOrderStatus.setTextColor(Color.parseColor("#A3A4B5"));
                break;
            case "3":
                holder2.itemMyOrderStatus.setText("待支付");
                holder2.itemMyOrderStatus.setTextColor(Color.parseColor("#F55353"));
                break;
            case "5":
                holder2.itemMyOrderStatus.setText("已失效");
                holder2.itemMyOrderStatus.setTextColor(Color.parseColor("#A3A4B5"));
                break;
            case "4":
                holder2.itemMyOrderStatus.setText("完成");
                holder2.itemMyOrderStatus.setTextColor(Color.parseColor("#8A5CFF"));
                break;
            default:
                holder2.itemMyOrderStatus.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count falls back to 0 whenever CommentUtil.isEmpty reports the list empty.
        return CommentUtil.isEmpty(orders) ? 0 : orders.size();
    }

    /**
     * Static nested class, so it holds no reference to the adapter. ButterKnife.bind fills the
     * annotated fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_order_head_pic)
        MyImageView itemMyOrderHeadPic;
        @BindView(R.id.item_my_order_head_name)
        TextView itemMyOrderHeadName;
        @BindView(R.id.postitle)
        TextView postitle;
        @BindView(R.id.hospital)
        TextView hospital;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.item_my_order_head_time)
        TextView itemMyOrderHeadTime;
        @BindView(R.id.item_my_order_status)
        TextView itemMyOrderStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives only the tapped position, not the view or the model.
     */
    public interface PatientPrescribeItemClickListener {
        void onItemClick(int position);
    }
}
