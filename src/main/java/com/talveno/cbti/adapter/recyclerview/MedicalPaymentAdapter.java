/*
 * Shows TextData items as rows of a title and an amount, one row per item. The amount in the last
 * row gets a different text color from every row above it, and empty fields display as blank text.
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

import com.talveno.cbti.MVP.medical.model.TextData;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MedicalPaymentAdapter extends RecyclerView.Adapter {

    private List<TextData> items;
    private LayoutInflater inflater;

    public MedicalPaymentAdapter(Context context, List<TextData> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_medicine_payment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        TextData textData = items.get(position);

        // An empty title or amount clears that view, so a recycled row never keeps earlier
        // text.
        if (!TextUtils.isEmpty(textData.title)) {
            viewHolder.tvContent.setText(textData.title);
        } else {
            viewHolder.tvContent.setText("");
        }
        if (!TextUtils.isEmpty(textData.money)) {
            viewHolder.tvPrice.setText(textData.money);
        } else {
            viewHolder.tvPrice.setText("");
        }

        // For example, with three items, positions 0 and 1 get the regular color and position 2
        // gets the accent. The color is set on every bind because a recycled holder may have shown
        // the last row before.
        if(!CommentUtil.isEmpty(items)){
            if(position==items.size()-1){
                viewHolder.tvPrice.setTextColor(Color.parseColor("#EB6877"));
            }else {
                viewHolder.tvPrice.setTextColor(Color.parseColor("#ff333333"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that CommentUtil.isEmpty treats as empty gives zero rows.
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
