/*
 * Lists the items of a phone order from TextData entries. Each row shows a title, a content text,
 * an amount, a pay status and an optional marker. Only the first row shows the imgRP image. Text
 * fields fall back to empty text when the source value is null or empty, so recycled rows are
 * overwritten.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.medical.model.TextData;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class PhoneOrderDescAdapter extends RecyclerView.Adapter {
    private List<TextData> items;
    private Context context;
    private LayoutInflater inflater;

    public PhoneOrderDescAdapter(List<TextData> items, Context context) {
        this.items = items;
        // The inflater is built once from the given context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_phone_order_desc, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        TextData data = items.get(position);
        // TextUtils.isEmpty is true for both null and "", so either one shows as empty text.
        String name = TextUtils.isEmpty(data.title) ? "" : data.title;
        viewHolder.tvName.setText(name);
        String content = TextUtils.isEmpty(data.content) ? "" : data.content;
        viewHolder.tvContent.setText(content);

        String price = TextUtils.isEmpty(data.money) ? "" : data.money;
        viewHolder.tvPrice.setText(price);
        // INVISIBLE keeps the image's space in the layout, so rows after the first stay aligned
        // with the first row.
        if (position == 0) {
            viewHolder.imgRP.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgRP.setVisibility(View.INVISIBLE);
        }

        String ispay = data.ispay;
        // ispay "0" shows pending in purple and "2" shows paid in grey. An empty value or any
        // other value shows empty text.
        viewHolder.tv_pay_status.setText("");
        if (!TextUtils.isEmpty(ispay)) {
            if (ispay.equals("0")) {
                viewHolder.tv_pay_status.setText("待支付");
                viewHolder.tv_pay_status.setTextColor(Color.parseColor("#FF776BFF"));
            } else if (ispay.equals("2")) {
                viewHolder.tv_pay_status.setText("已支付");
                viewHolder.tv_pay_status.setTextColor(Color.parseColor("#ffc6c4cf"));
            }
        }

        // GONE removes the marker's space entirely, unlike the INVISIBLE used for imgRP above.
        if (data.laterInsert) {
            viewHolder.tv_later_insert.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_later_insert.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }


    /**
     * Static, so the holder keeps no reference to the adapter; ButterKnife fills its fields in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_RP)
        ImageView imgRP;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_pay_status)
        TextView tv_pay_status;
        @BindView(R.id.tv_later_insert)
        TextView tv_later_insert;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
