/*
 * Shows a list of MyNowCallModel items in a RecyclerView. Each row has a symptom title, a picture,
 * a bottom line made of the creation time and price, and a status label whose text, color and
 * background depend on the status code. onCreateViewHolder inflates the row and registers this
 * adapter as the click handler. onBindViewHolder stores the position in the row tag and fills the
 * views. onClick reads the tag to look up the item and passes its busid to the optional listener.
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
import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class NowCallOrderAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Serves only as the Glide context for row pictures.
     */
    private Context context;
    private List<MyNowCallModel> items;
    /**
     * Null until setOnItemClickListener is called, and taps are dropped while it is null.
     */
    private NowCallItemClickListener itemClickListener;

    public NowCallOrderAdapter(Context context, List<MyNowCallModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Gets the tapped row view, its bound position and the item's busid.
     */
    public interface NowCallItemClickListener {
        void onItemClick(View view, int position, String busId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_ask_order, parent, false);
        // One shared handler for every row; it identifies rows only by the tag set in bind.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Rewritten on each bind so a recycled view always points at the item it currently shows.
        myViewHolder.rootView.setTag(position);
        MyNowCallModel myNowCallModel = items.get(position);

        String symptom = myNowCallModel.getSymptom();
        // An empty symptom clears the title text.
        if (!TextUtils.isEmpty(symptom)) {
            myViewHolder.itemMyOrderHeadName.setText(symptom);
        } else {
            myViewHolder.itemMyOrderHeadName.setText("");
        }

        String pic = myNowCallModel.getPic();
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(context).load(pic).into(myViewHolder.itemMyOrderHeadPic);
        } else {
            // Loading a fixed drawable when there is no picture replaces whatever image a recycled
            // row still holds.
            Glide.with(context).load(R.drawable.doctor_icon).into(myViewHolder.itemMyOrderHeadPic);
        }
        String createtime = myNowCallModel.getCreatetime();
        String orderprice = myNowCallModel.getOrderprice();
        // Only orderprice is checked. The line reads createtime, two spaces, then orderprice, and
        // a null createtime is written as empty text.
        if (!TextUtils.isEmpty(orderprice)) {
            // For example, a null createtime and an orderprice of "30" give the text "  30", with
            // two leading spaces.
            myViewHolder.itemMyOrderBottom.setText((createtime == null ? "" : createtime) + "  " + orderprice);
        } else {
            myViewHolder.itemMyOrderBottom.setText("");
        }
        // Hidden on every bind, since the time is shown in the bottom line instead.
        myViewHolder.itemMyOrderHeadTime.setVisibility(View.GONE);
        String status = myNowCallModel.getStatus();
        // A null status and codes outside 0–4 clear the text and background. Codes 0 and 1 share
        // the purple style, 2 and 4 share the dark one, and 3 uses the red one.
        switch (status == null ? "" : status) {
            case "0":
                myViewHolder.itemMyOrderStatus.setText("等待接诊");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "1":
                myViewHolder.itemMyOrderStatus.setText("未拨打");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "2":
                myViewHolder.itemMyOrderStatus.setText("已完成");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "4":
                myViewHolder.itemMyOrderStatus.setText("已退款");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "3":
                myViewHolder.itemMyOrderStatus.setText("无人接单");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#EB6877"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order2);
                break;
            default:
                myViewHolder.itemMyOrderStatus.setText("");
                // Resource id 0 removes the background. The text color is not set on this path, so
                // the view keeps the color from its previous bind.
                myViewHolder.itemMyOrderStatus.setBackgroundResource(0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // This unboxes the Integer tag set at bind time and indexes items with it directly.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            MyNowCallModel myNowCallModel = items.get(position);
            itemClickListener.onItemClick(view, position, myNowCallModel.getBusid());
        }
    }

    /**
     * Keeps the root view so bind can tag it. ButterKnife.bind fills the annotated fields from
     * that view.
     */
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

        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The new listener applies from the next tap on, and null disables tap reporting.
     */
    public void setOnItemClickListener(NowCallItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
