/*
 * Shows a list of order items in a RecyclerView, one inflated row per item, and reports row taps
 * to an optional listener together with the item's orderid. onCreateViewHolder inflates the row
 * and makes this adapter the click handler of every row. onBindViewHolder stores the adapter
 * position in the row's tag, fills the image and texts, and shows or hides the two price blocks.
 * onClick reads that tag back to look up the item. The list is kept as the same reference the
 * caller passed, so the caller's later changes appear only when rows are bound again.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MyOrderItemModel;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used only as the Glide load context for row pictures.
     */
    private Context context;
    private List<MyOrderItemModel> items;
    /**
     * Stays null until setOnItemClickListener is called. While it is null, taps are ignored.
     */
    private MyOrderItemClickListener itemClickListener;

    public MyOrderAdapter(Context context, List<MyOrderItemModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Receives the tapped row view, the position stored at its last bind, and that item's orderid.
     */
    public interface MyOrderItemClickListener {
        void onItemClick(View view, int position, String orderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        // A single listener serves all rows. It tells rows apart only through the position tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Set again on every bind, so a recycled row view carries the position of the item it now
        // shows. onClick unboxes this Integer.
        myViewHolder.rootView.setTag(position);
        MyOrderItemModel myOrderItemModel = items.get(position);

        String productpic = myOrderItemModel.productpic;
        // An empty picture URL loads nothing, so the image view is cleared.
        if (!TextUtils.isEmpty(productpic)) {
            Glide.with(context).load(productpic).into(myViewHolder.iv_order_pic);
        } else {
            Glide.with(context).load((String) null).into(myViewHolder.iv_order_pic);
        }

        String time = myOrderItemModel.time;
        // The time, title and count are each cleared when empty.
        if (!TextUtils.isEmpty(time)) {
            myViewHolder.tv_time.setText(time);
        } else {
            myViewHolder.tv_time.setText("");
        }

        String productname = myOrderItemModel.productname;
        if (!TextUtils.isEmpty(productname)) {
            myViewHolder.tv_title.setText(productname);
        } else {
            myViewHolder.tv_title.setText("");
        }

        String buynum = myOrderItemModel.buynum;
        if (!TextUtils.isEmpty(buynum)) {
            myViewHolder.tv_num.setText(buynum);
        } else {
            myViewHolder.tv_num.setText("");
        }

        String status = myOrderItemModel.status;
        if (!TextUtils.isEmpty(status)) {
            // Only "0" shows as pending. Any other non-empty code shows as complete, and an empty
            // code clears the text.
            if (status.equals("0")) {
                myViewHolder.tv_status.setText("待处理");
            } else {
                myViewHolder.tv_status.setText("交易完成");
            }
        } else {
            myViewHolder.tv_status.setText("");
        }

        // an unparsable price counts as 0
        float smbprice = 0;
        // A null or empty string skips parsing and leaves the price at 0, the same as an
        // unparsable one.
        if (!TextUtils.isEmpty(myOrderItemModel.smbprice)) {
            try {
                smbprice = Float.parseFloat(myOrderItemModel.smbprice);
            } catch (NumberFormatException e) {
            }
        }
        float pocketprice = 0;
        if (!TextUtils.isEmpty(myOrderItemModel.pocketprice)) {
            try {
                pocketprice = Float.parseFloat(myOrderItemModel.pocketprice);
            } catch (NumberFormatException e) {
            }
        }

        // The connector is shown only when both prices are nonzero. For example, smbprice "12.5"
        // and pocketprice "" give 12.5 and 0, so the connector and the second block are hidden and
        // only the first block shows "12.5".
        if (smbprice == 0 || pocketprice == 0) {
            myViewHolder.ivOrderJia.setVisibility(View.GONE);
        } else {
            myViewHolder.ivOrderJia.setVisibility(View.VISIBLE);
        }

        if (smbprice == 0) {
            myViewHolder.ivOrderZ.setVisibility(View.GONE);
        } else {
            myViewHolder.ivOrderZ.setVisibility(View.VISIBLE);
            // Shows the original string, not the parsed float, so "12.50" stays "12.50" on screen.
            myViewHolder.ivOrderZText.setText(myOrderItemModel.smbprice);
        }
        // A value that parses to zero, such as "0.00", hides the block just like an empty one.
        if (pocketprice == 0) {
            myViewHolder.ivOrderQian.setVisibility(View.GONE);
        } else {
            myViewHolder.ivOrderQian.setVisibility(View.VISIBLE);
            myViewHolder.ivOrderQianText.setText(myOrderItemModel.pocketprice);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bind and click are never reached for it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // This is the position from the last bind, not a fresh adapter position. It indexes items
        // directly, so the list must still hold an item at that index.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            MyOrderItemModel myOrderItemModel = items.get(position);
            itemClickListener.onItemClick(view, position, myOrderItemModel.orderid);
        }
    }

    /**
     * Keeps the root view so bind can tag it. ButterKnife.bind fills the annotated fields from
     * that same view when the holder is constructed.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.iv_order_z_text)
        TextView ivOrderZText;
        @BindView(R.id.iv_order_z)
        LinearLayout ivOrderZ;
        @BindView(R.id.iv_order_jia)
        TextView ivOrderJia;
        @BindView(R.id.iv_order_qian_text)
        TextView ivOrderQianText;
        @BindView(R.id.iv_order_qian)
        LinearLayout ivOrderQian;
        @BindView(R.id.iv_order_pic)
        ImageView iv_order_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes effect on the next tap. Passing null turns tap reporting off again.
     */
    public void setOnItemClickListener(MyOrderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
