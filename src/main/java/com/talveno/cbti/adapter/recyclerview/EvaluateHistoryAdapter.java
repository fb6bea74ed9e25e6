/*
 * Lists past evaluations, each row showing an icon, title, date and optional score, and reports
 * row clicks together with the item's eva_id and evatime. Rows are inflated with this adapter as
 * their click listener. onBindViewHolder tags each root view with its position, and onClick uses
 * that tag to fetch the item from the same list for the listener set via setOnItemClickListener.
 * The list must still hold that position when the row is clicked, or items.get fails.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EvaluateHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估历史的列表适配器
 */
public class EvaluateHistoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Passed to Glide.with for every icon load.
     */
    private Context context;
    private List<EvaluateHistoryModel> items;

    public static interface EvaluateHistoryItemClickListener {
        void onItemClick(View view, int position,ArrayList<String> evaid,String evatime);
    }



    public EvaluateHistoryAdapter(Context context, List<EvaluateHistoryModel> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluate_history_list, viewGroup, false);
        inflate.setOnClickListener(this);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        MyViewHolder holder = (MyViewHolder) viewHolder;
        // onClick reads this tag, which is rewritten on each bind because recycled views come back
        // at new positions.
        holder.rootView.setTag(i);
        EvaluateHistoryModel evaluateHistoryModel = items.get(i);
        //icon
        String ico = evaluateHistoryModel.getImageurl();
        // An empty URL loads nothing, which cancels any earlier load and clears the image view.
        if (!TextUtils.isEmpty(ico)) {
            Glide.with(context).load(ico).into(holder.iv_icon);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_icon);
        }

        //title
        String title = evaluateHistoryModel.getTitle();
        // Title and date are always set, to "" when missing, so a recycled row never shows an
        // earlier item's text.
        if (!TextUtils.isEmpty(title)) {
            holder.tv_titlte.setText(title);
        } else {
            holder.tv_titlte.setText("");
        }
        String createtime = evaluateHistoryModel.getCreatetime();
        //date
        if (!TextUtils.isEmpty(createtime)) {
            holder.tv_date.setText(createtime);
        } else {
            holder.tv_date.setText("");
        }

        //score
        String score = evaluateHistoryModel.getScore();
        // Without a score, both the number and its unit are GONE; the next item that has a score
        // sets the text and makes both visible again.
        if (!TextUtils.isEmpty(score)) {
            holder.tv_score.setText(score);
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.tv_score_unit.setVisibility(View.VISIBLE);

        }else{
            holder.tv_score.setVisibility(View.GONE);
            holder.tv_score_unit.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        if (listener != null) {
            // Example: tapping the third row sends position 2 with the eva_id list and evatime of
            // items.get(2).
            EvaluateHistoryModel item = items.get(pos);
            listener.onItemClick(v,pos,item.getEva_id(),item.getEvatime());
        }

    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_titlte)
        TextView tv_titlte;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_score_unit)
        TextView tv_score_unit;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(EvaluateHistoryItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnItemClickListener is called; until then onClick still reads the tag but
     * notifies no one.
     */
    private EvaluateHistoryItemClickListener listener;
}
