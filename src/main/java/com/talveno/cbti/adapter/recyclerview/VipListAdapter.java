/*
 * Lists VipModel plans as selectable cards. Each card is drawn from the model's selected flag,
 * promotion flag and business type. Each bind tags the row view with its position. The adapter is
 * the click listener of every row: onClick reads the tag, reports the plan's amount, business type
 * and title to the registered listener, and then selectItem moves the selected flag to that plan
 * and redraws the list. The selection is stored in the models themselves, so anyone holding the
 * same list sees it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.VipModel;

import java.util.List;

public class VipListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<VipModel> models;
    private VipItemListener clickListener;

    public VipListAdapter(List<VipModel> models) {
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_list, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The position tag lets the shared onClick find this row's model. It is refreshed on every
        // bind because rows are recycled.
        myHolder.rootView.setTag(position);

        VipModel vipModel = models.get(position);
        // Both branches set the background and all three text colors, so a recycled card never
        // keeps the style of the plan it showed before.
        if (vipModel.isSelected()) {
            myHolder.ll_main.setBackgroundResource(R.drawable.buy_item_backed);
            myHolder.tv_title.setTextColor(Color.WHITE);
            myHolder.tv_content.setTextColor(Color.WHITE);
            myHolder.tv_price.setTextColor(Color.WHITE);
        } else {
            myHolder.ll_main.setBackgroundResource(R.drawable.buy_vip_item_back);
            myHolder.tv_title.setTextColor(Color.parseColor("#666666"));
            myHolder.tv_content.setTextColor(Color.parseColor("#999999"));
            myHolder.tv_price.setTextColor(Color.parseColor("#999999"));
        }
        String title = vipModel.getTitle();
        myHolder.tv_title.setText(title);
        String content = vipModel.getContent();
        myHolder.tv_content.setText(content);
        String price = vipModel.getAmount();
        myHolder.tv_price.setText("¥"+price);
        // Only the exact value "Y" shows the promotion image, and null or any other value hides
        // it. INVISIBLE keeps the image's space, so the card layout does not shift.
        if ("Y".equals(vipModel.getGroom())) {
            myHolder.iv_good.setVisibility(View.VISIBLE);
        } else {
            myHolder.iv_good.setVisibility(View.INVISIBLE);
        }
        // Plans of business type "eva" hide the price with GONE, which also frees its space. Every
        // other plan sets the price visible again, which undoes a hide left on a recycled row.
        if ("eva".equals(vipModel.getBustype2())){
            myHolder.tv_price.setVisibility(View.GONE);
        }else {
            myHolder.tv_price.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_good)
        ImageView iv_good;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // The selection changes only when a listener is registered. The listener is called before
        // the flags move, so during the callback the models still hold the previous selection.
        if (clickListener != null) {
            VipModel vipModel = models.get(position);
            clickListener.onItemClick(v, position, vipModel.getAmount(), vipModel.getBustype2(),vipModel.getTitle());
            selectItem(position);
        }
    }

    public interface VipItemListener {
        void onItemClick(View view, int position, String amount, String bustype2, String title);
    }

    /**
     * This replaces any earlier listener. With null, taps neither report nor change the selection.
     */
    public void setOnItemClickListener(VipItemListener listener) {
        this.clickListener = listener;
    }

    private void selectItem(int position) {
        // Tapping an "eva" plan is reported but never selects it, so the earlier selection stays.
        // Otherwise every flag is cleared first and then the tapped one is set. For example,
        // tapping index 2 in three plans where index 0 was selected leaves only index 2 selected.
        if (!"eva".equals(models.get(position).getBustype2())){
            for (int i = 0; i < models.size(); i++) {
                VipModel vipModel = models.get(i);
                vipModel.setSelected(false);
            }
            VipModel vipModel = models.get(position);
            vipModel.setSelected(true);
            // Every row is rebound, because any row may have lost its flag.
            notifyDataSetChanged();
        }

    }
}
