/*
 * Shows a list of visit appointment orders, one row per model, with doctor photo, name, title,
 * hospital, price, time and a colored status label. Every row shares this adapter as its click
 * listener: binding stores the row's position in its root view's tag, and the click reads it back
 * to send the position and the model's busid to the registered listener. Empty or null fields
 * clear their text, so reused rows never keep the previous order's values.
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
import com.talveno.cbti.model.MyPlaceAskModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class VisitAskOrderAdapterNew extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * May be null, in which case the list shows no rows.
     */
    private List<MyPlaceAskModel> models;
    private Context context;
    /**
     * Read at click time, so it can be set before or after rows are shown.
     */
    private OnItemClickListener onItemClickListener;


    public VisitAskOrderAdapterNew(Context context, List<MyPlaceAskModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_ask_orderxx, parent, false);
        // One listener serves all rows; the position tag set in binding tells the rows apart.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // The position is stored here so that onClick can look up the model for this row.
        holder1.rootView.setTag(position);
        MyPlaceAskModel model = models.get(position);
        String doctortime = model.getDoctortime();
        // An empty or null time clears the text, so a reused row does not show the last order's
        // time.
        if (!TextUtils.isEmpty(doctortime)){
            holder1.itemMyOrderHeadTime.setText("预约时间："+doctortime);
        } else {
            holder1.itemMyOrderHeadTime.setText("");
        }
        String doctorpic = model.getDoctorpic();
        // A photo address is loaded with Glide; without one, a fixed doctor icon is shown instead.
        if (!TextUtils.isEmpty(doctorpic)) {
            Glide.with(context).load(doctorpic).into(holder1.itemMyOrderHeadPic);
        } else {
            holder1.itemMyOrderHeadPic.setImageResource(R.drawable.doctor_icon);
        }
        String doctorname = model.getDoctorname();
        if (!TextUtils.isEmpty(doctorname)){
            holder1.itemMyOrderHeadName.setText(doctorname);
        } else {
            holder1.itemMyOrderHeadName.setText("");
        }
        String orderprice = model.getOrderprice();
        if (!TextUtils.isEmpty(orderprice)){
            holder1.price.setText(orderprice);
        } else {
            holder1.price.setText("");
        }
        String hospital = model.getHospital();
        if (!TextUtils.isEmpty(hospital)){
            holder1.hospital.setText(hospital);
        } else {
            holder1.hospital.setText("");
        }
        String postitle = model.getPostitle();
        if (!TextUtils.isEmpty(postitle)){
            holder1.postitle.setText(postitle);
        } else {
            holder1.postitle.setText("");
        }
        // A null status is mapped to "" because a switch on a null string throws; it then falls to
        // the default branch.
        String status = model.getStatus();
        // These five statuses set the label text and color; three of them share the same
        // grey. Any other status clears the label.
        switch (status == null ? "" : status) {
            case "待支付":
                holder1.itemMyOrderStatus.setText("待支付");
                holder1.itemMyOrderStatus.setTextColor(Color.parseColor("#F55353"));
                break;
            case "预约成功":
                holder1.itemMyOrderStatus.setText("预约成功");
                holder1.itemMyOrderStatus.setTextColor(Color.parseColor("#8A5CFF"));
                break;
            case "已结束":
                holder1.itemMyOrderStatus.setText("已结束");
                holder1.itemMyOrderStatus.setTextColor(Color.parseColor("#A3A4B5"));
                break;
            case "已退款":
                holder1.itemMyOrderStatus.setText("已退款");
                holder1.itemMyOrderStatus.setTextColor(Color.parseColor("#A3A4B5"));
                break;
            case "已取消":
                holder1.itemMyOrderStatus.setText("已取消");
                holder1.itemMyOrderStatus.setTextColor(Color.parseColor("#A3A4B5"));
                break;
            default:
                holder1.itemMyOrderStatus.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (models == null) {
            return 0;
        }
        return models.size();
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder is unboxed back to the row position.
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            MyPlaceAskModel model = models.get(position);
            // The listener gets the clicked view, the position and the order's busid.
            onItemClickListener.onItemClick(v, position, model.getBusid());
        }
    }


    /**
     * Its fields are filled by ButterKnife from the row layout in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * The whole row view, which carries the position tag and the click listener.
         */
        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        this.onItemClickListener = onItemClickListener1;
    }

    /**
     * Receives the clicked row's view, position and busid.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position,String busId);
    }
}
