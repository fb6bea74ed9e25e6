/*
 * Shows recharge amounts as a list in which one row at a time is styled as chosen. Each bind
 * stores the row's position as the view's tag, and the adapter itself is every row's click
 * listener. onClick reads that tag, handleItemClick reports the amount and give values, and
 * selectItem rewrites every model's status before rebinding all rows. Selection is kept on the
 * shared models, so it survives rebinding and recycling.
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

import com.talveno.cbti.R;
import com.talveno.cbti.model.RechargeWalletModel;

import java.util.List;

public class WalletRechargeAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<RechargeWalletModel> models;

    public WalletRechargeAdapter(Context context, List<RechargeWalletModel> models) {
        this.context = context;
        this.models = models;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_recharge_list, parent, false);
        RecyclerView.ViewHolder holder = new WalletRechargeAdapter.MyViewHolder(v);
        // One listener instance serves all rows, so the clicked row is identified from its tag
        // rather than from a holder.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The tag is refreshed on every bind, so a recycled view carries the position it now
        // shows.
        myViewHolder.itemView.setTag(position);
        RechargeWalletModel rechargeWalletModel = models.get(position);
        String amount = rechargeWalletModel.getAmount();
        // An empty amount leaves whatever text the recycled view had before.
        if (!TextUtils.isEmpty(amount)) {
            myViewHolder.tv_recharge_value.setText("¥" + amount);
        }

        String status = rechargeWalletModel.getStatus();
        // An empty status, or one other than Y or N, leaves the text colour and background as they
        // were.
        if (!TextUtils.isEmpty(status)) {
            if ("Y".equals(status)) {
                myViewHolder.tv_recharge_value.setTextColor(Color.parseColor("#2aa3fe"));
                myViewHolder.tv_recharge_value.setBackgroundResource(R.drawable.wallet_value_backed);
            }

            if ("N".equals(status)) {
                myViewHolder.tv_recharge_value.setTextColor(Color.parseColor("#333333"));
                myViewHolder.tv_recharge_value.setBackgroundResource(R.drawable.wallet_value_back);
            }
        }

    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onClick(View view) {
        handleItemClick(view, (Integer) view.getTag());
    }


    /**
     * Selection changes only when a listener is set; with no listener, clicks do nothing.
     */
    private void handleItemClick(View view, int position) {
        if (itemClickListener != null) {
            RechargeWalletModel rechargeWalletModel = models.get(position);
            itemClickListener.onItemClick(view, position, rechargeWalletModel.getAmount(), rechargeWalletModel.getGive());
            selectItem(position);
        }
    }

    /**
     * Clicking index 1 of three models sets their statuses to N, Y, N, and notifyDataSetChanged
     * then rebinds every row so the styles follow.
     */
    private void selectItem(int position) {
        for (int i = 0; i < models.size(); i++) {
            RechargeWalletModel rechargeWalletModel = models.get(i);
            rechargeWalletModel.setStatus("N");
        }
        RechargeWalletModel rechargeWalletModel = models.get(position);
        rechargeWalletModel.setStatus("Y");
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        @BindView(R.id.tv_recharge_value)
        TextView tv_recharge_value;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    private WalletRechargeItemClickListener itemClickListener;

    public void setOnItemClickListener(WalletRechargeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface WalletRechargeItemClickListener {
        /**
         * Receives the clicked model's getAmount and getGive values unchanged.
         */
        void onItemClick(View view, int position, String rechargeValue, String giveValue);
    }


}
