/*
 * Shows VipGiftContent entries as rows with a name and a price, with no click handling. Each row
 * is inflated from one layout into MyViewHolder, whose views ButterKnife fills. onBindViewHolder
 * copies the model's name and amount into the two text views. The row count follows the list
 * passed to the constructor, which the adapter holds directly.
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
import com.talveno.cbti.model.VipGiftContent;

import java.util.List;

public class VipContentAdapter extends RecyclerView.Adapter {

    private List<VipGiftContent> models;

    public VipContentAdapter(List<VipGiftContent> models) {
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        VipGiftContent content = models.get(position);
        String title = content.getName();
        // The view's text is set only when the name is non-empty.
        if (!TextUtils.isEmpty(title)) {
            myHolder.tv_title.setText(title);
        }
        String price = content.getAmount();
        if (!TextUtils.isEmpty(price)) {
            // The amount string is shown as it is after a currency sign, so "30" becomes "¥30". No
            // number formatting is applied.
            myHolder.tv_price.setText("¥"+price);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of an exception.
        return models == null ? 0 : models.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
