/*
 * Shows a list of market products, one row each, with image, name, struck-through original price
 * and current price, and reports taps by row position. onCreateViewHolder makes the adapter the
 * click listener of every row. onBindViewHolder tags the row with its position, and onClick reads
 * that tag back and passes it to the ItemClickListener set through setOnItemClickListener. The
 * current price and its icon switch between two styles depending on whether smbprice parses to
 * zero.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DiscoverMarketJpModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class TaskBuyAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Backing list read by position in onBindViewHolder and sized in getItemCount; it is held by
     * reference, not copied.
     */
    private List<DiscoverMarketJpModel> items;
    private ItemClickListener itemClickListener;
    private Context context;

    public TaskBuyAdapter(List<DiscoverMarketJpModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        itemClickListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_buy, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One adapter instance serves as listener for all rows; the row is identified later by its
        // tag, not by the listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is rewritten on every bind, so a recycled row reports its current position
        // rather than the one it was created for.
        viewHolder.rootView.setTag(position);
        DiscoverMarketJpModel model = items.get(position);
        // Glide loads productpic asynchronously into the image view, using the adapter's context.
        Glide.with(context).load(model.productpic).into(viewHolder.taskBuyImg);
        viewHolder.taskBuyName.setText(model.productname);
        // setFlags replaces the paint's whole flag set with strike-through, which draws a line
        // through costprice.
        viewHolder.taskBuyOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.taskBuyOldMoney.setText(model.costprice);
        // smbprice must be numeric: null or text that is not a number throws here. For "0" or
        // "0.00" the row shows unitprice in orange with the task_buy_rmb icon. For "12.5" it shows
        // smbprice in purple with the task_buy_cion icon.
        if (Float.parseFloat(model.smbprice) == 0.00F) {
            viewHolder.taskBuyNowMoney.setText(model.unitprice);
            viewHolder.taskBuyNowMoney.setTextColor(Color.parseColor("#F39800"));
            viewHolder.taskBuyCoinImg.setImageResource(R.drawable.task_buy_rmb);
        } else {
            viewHolder.taskBuyNowMoney.setText(model.smbprice);
            viewHolder.taskBuyNowMoney.setTextColor(Color.parseColor("#9288FF"));
            viewHolder.taskBuyCoinImg.setImageResource(R.drawable.task_buy_cion);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder; the cast unboxes it to the row
            // position.
            int pos = (int) view.getTag();
            itemClickListener.onItemClick(pos);
        }
    }

    /**
     * Callback receiving the tapped row's adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_buy_img)
        MyImageView taskBuyImg;
        @BindView(R.id.task_buy_name)
        TextView taskBuyName;
        @BindView(R.id.task_buy_now_money)
        TextView taskBuyNowMoney;
        @BindView(R.id.task_buy_old_money)
        TextView taskBuyOldMoney;
        @BindView(R.id.task_buy_coin_img)
        ImageView taskBuyCoinImg;
        /**
         * Same view as itemView; it carries the position tag read in onClick.
         */
        public View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
