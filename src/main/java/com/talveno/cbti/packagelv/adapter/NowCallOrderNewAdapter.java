/*
 * Shows a list of "now call" orders in a RecyclerView and reports taps together with the order's
 * busid. onCreateViewHolder inflates a row and makes the adapter itself the row's click listener.
 * onBindViewHolder writes the row position into the root view's tag and fills the views from the
 * model, and onClick reads that tag back to find the order. The adapter keeps the caller's list
 * reference, so the caller must notify the adapter after changing the list.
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
import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

/**
 * 我的提问订单适配器
 */

public class NowCallOrderNewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used only to start the Glide image loads in onBindViewHolder.
     */
    private Context context;
    /**
     * Stays null until setOnItemClickListener runs, and taps are ignored while it is null.
     */
    private NowCallOrderItemClickListener itemClickListener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MyNowCallModel> orders;

    public NowCallOrderNewAdapter(Context context, List<MyNowCallModel> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_ask_order1, parent, false);
        // One listener, the adapter, serves every row, and onClick tells the rows apart by the tag
        // set during binding.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NowCallOrderNewAdapter.MyViewHolder viewHolder = (NowCallOrderNewAdapter.MyViewHolder) holder;
        // The tag is set on every bind, not only when the holder is created, because a recycled
        // row gets a new position and onClick uses the tag to index orders.
        viewHolder.rootView.setTag(position);
        MyNowCallModel model = orders.get(position);
        String symptom = model.getSymptom();
        // Rows are recycled, so each text view is set on both branches; otherwise an empty value
        // would leave the previous order's text showing.
        if (!TextUtils.isEmpty(symptom)) {
            viewHolder.itemMyOrderHeadName.setText(symptom);
        } else {
            viewHolder.itemMyOrderHeadName.setText("");
        }
        String pic = model.getPic();
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(context).load(pic).into(viewHolder.itemMyOrderHeadPic);
        }else {
            Glide.with(context).load(Integer.valueOf(R.drawable.doctor_icon)).into(viewHolder.itemMyOrderHeadPic);
        }
        String createtime = model.getCreatetime();
        String orderprice = model.getOrderprice();
        if (!TextUtils.isEmpty(orderprice)) {
            viewHolder.price.setText(orderprice);
        } else {
            viewHolder.price.setText("");
        }
        if (!TextUtils.isEmpty(createtime)) {
            viewHolder.texttime.setText(createtime);
        } else {
            viewHolder.texttime.setText("");
        }
        String symdesc = model.getSymdesc();
        if (!TextUtils.isEmpty(symdesc)) {
            viewHolder.textSymdesc.setText(symdesc);
        } else {
            viewHolder.textSymdesc.setText("");
        }
        // Code "0" (待接诊) is shown in red and codes "1" to "4" in grey. A null or any other code
        // clears the label.
        switch (model.getStatus() == null ? "" : model.getStatus()) {
            case "0":
                viewHolder.itemMyOrderStatus.setText("待接诊");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#fff55353"));
                break;
            case "1":
                viewHolder.itemMyOrderStatus.setText("未拨打");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ffa3a4b5"));
                break;
            case "2":
                viewHolder.itemMyOrderStatus.setText("已完成");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ffa3a4b5"));
                break;
            case "4":
                viewHolder.itemMyOrderStatus.setText("已退款");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#ffa3a4b5"));
                break;
            case "3":
                viewHolder.itemMyOrderStatus.setText("无人接单");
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
            MyNowCallModel model = orders.get(position);
            // Passes the tapped row view, its position and the busid of the order at that
            // position.
            itemClickListener.onItemClick(view, position,model.getBusid());
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnItemClickListener(NowCallOrderItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callback for a tapped row, given the row view, its position and that order's busid.
     */
    public interface NowCallOrderItemClickListener {
        void onItemClick(View view, int position, String busid);
    }

    /**
     * Holds the views of one row. The constructor keeps the root view for tagging, then binds the
     * annotated fields through ButterKnife.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_order_head_pic)
        MyImageView itemMyOrderHeadPic;
        @BindView(R.id.item_my_order_head_name)
        TextView itemMyOrderHeadName;
        @BindView(R.id.item_my_order_status)
        TextView itemMyOrderStatus;
        /**
         * Not bound by ButterKnife but set by hand in the constructor; it is the inflated row,
         * which also carries the click listener.
         */
        public View rootView;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.texttime)
        TextView texttime;
        @BindView(R.id.text_symdesc)
        TextView textSymdesc;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
