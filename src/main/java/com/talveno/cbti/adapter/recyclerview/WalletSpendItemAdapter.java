/*
 * Lists wallet spend records, with each row showing a title, a creation time and a funds text
 * taken from the model. The adapter holds the very list passed to its constructor. appendItems
 * grows that same list and tells RecyclerView only about the new tail, so existing rows are not
 * rebound.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.WalletSpendItemModel;

import java.util.List;

public class WalletSpendItemAdapter extends RecyclerView.Adapter {

    private List<WalletSpendItemModel> items;

    public WalletSpendItemAdapter(List<WalletSpendItemModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_speed, parent, false);
        // No click listener is attached here, so the rows only display data.
        RecyclerView.ViewHolder holder = new WalletSpendItemAdapter.MyViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        WalletSpendItemModel spendItemModel = items.get(position);
        String title = spendItemModel.getTitle();
        // An empty title, time or amount clears the text the recycled view showed before.
        if (!TextUtils.isEmpty(title)) {
            myViewHolder.tv_title.setText(title);
        } else {
            myViewHolder.tv_title.setText("");
        }

        String createtime = spendItemModel.getCreatetime();
        if (!TextUtils.isEmpty(createtime)) {
            myViewHolder.tv_date.setText(createtime);
        } else {
            myViewHolder.tv_date.setText("");
        }

        // funds goes through Float.parseFloat before it is shown, so a non-empty value must be
        // numeric; whatever its sign, the string is then shown as given.
        String funds = spendItemModel.getFunds();
        if (!TextUtils.isEmpty(funds)) {
            if (Float.parseFloat(funds) < 0) {
                myViewHolder.tv_price.setText(""+funds);
            } else {
                myViewHolder.tv_price.setText(""+funds);
            }

        } else {
            myViewHolder.tv_price.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return items == null ? 0 : items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This method needs a non-null items list. With 10 rows and 5 new items, rows 10 to 14 are
     * reported as inserted.
     */
    public void appendItems(List<WalletSpendItemModel> newItems) {
        // The start index is captured before addAll, because afterwards size would already include
        // the new items.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }
}
