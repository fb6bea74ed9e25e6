/*
 * Shows prescription orders in a RecyclerView with one row layout. onBindViewHolder reads a
 * PatientPrescribeListModel per position and loads the doctor picture with Glide. It fills time,
 * name and total with empty-string fallbacks, styles the status badge, and attaches a click
 * listener that receives this adapter and the position. The orders list is the caller's own and is
 * read on every count and bind, and itemClickListener is set separately through
 * setOnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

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

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class PatientPrescribeOrderAdapter extends RecyclerView.Adapter {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private List<PatientPrescribeListModel> orders;
    private Context context;
    /**
     * Package-visible and null until setOnItemClickListener runs.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PatientPrescribeOrderAdapter(Context context, List<PatientPrescribeListModel> orders) {
        inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_ask_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder =(ViewHolder)holder;
        PatientPrescribeListModel  model = orders.get(position);
        // A new listener is made on each bind and keeps this position, so it goes stale if orders
        // change without a rebind.
        viewHolder.itemView.setOnClickListener(new PatientPrescribeOrderClickListener(this,position));
        // With no picture URL the default doctor icon is loaded instead.
        if (!TextUtils.isEmpty(model.doctorpic)){
            // error swaps in the default icon when loading the URL fails.
            com.bumptech.glide.Glide.with(context).load(model.doctorpic).error(R.drawable.doctor_icon).into(viewHolder.itemMyOrderHeadPic);
        } else {
            com.bumptech.glide.Glide.with(context).load(R.drawable.doctor_icon).into(viewHolder.itemMyOrderHeadPic);
        }
        // A null or empty time still shows the order time label, with nothing after it.
        String time =  TextUtils.isEmpty(model.time)?"":model.time;
        viewHolder.itemMyOrderHeadTime.setText("订单时间:"+time);

        String doctorName =  TextUtils.isEmpty(model.doctor)?"":model.doctor;
        viewHolder.itemMyOrderHeadName.setText(doctorName);

        String total =  TextUtils.isEmpty(model.total)?"":model.total;
        // The yuan sign is appended only when it appears nowhere in the total: 30 becomes 30元, 30元
        // stays as it is, and an empty total shows just 元.
        total += total.contains("元")?"":"元";
        viewHolder.itemMyOrderBottom.setText(total);

        // A null status or a value outside 1 to 5 clears the text and background.
        switch (model.status == null ? "" : model.status){
            // Statuses 1 and 2 read waiting for call and waiting for dispensing, and they share a
            // text color and badge. Status 3, waiting for payment, has its own. Statuses 4 and 5,
            // done and expired, share a third.
            case "1":
                viewHolder.itemMyOrderStatus.setText("等待来电");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "2":
                viewHolder.itemMyOrderStatus.setText("等待配药");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "3":
                viewHolder.itemMyOrderStatus.setText("等待支付");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#EB6877"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order2);
                break;
            case "4":
                viewHolder.itemMyOrderStatus.setText("完成");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "5":
                viewHolder.itemMyOrderStatus.setText("已失效");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            default:
                viewHolder.itemMyOrderStatus.setText("");
                // Text color is not reset here, so a recycled row keeps the color of the status it
                // showed last.
                viewHolder.itemMyOrderStatus.setBackgroundResource(0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when CommentUtil.isEmpty reports the list empty, and otherwise one row per
        // order.
        return CommentUtil.isEmpty(orders) ? 0 : orders.size();
    }

    /**
     * Fields are package-visible because the binding class assigns them directly, and
     * ButterKnife.bind fills them in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback with the tapped row's index; this adapter only stores it.
     */
    public interface ItemClickListener{
        void onItemClick(int i);
    }
}
