/*
 * Shows SleepCoinDescModel records as rows, each with a title, a creation time and a num value
 * read from the model as strings. The list passed to the constructor is the backing store:
 * appendItems adds to it in place and reports only the inserted range, so rows already on screen
 * stay put.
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
import com.talveno.cbti.model.SleepCoinDescModel;

import java.util.List;

public class SleepCoinDescAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference; appendItems writes into this same list, so it must be mutable and
     * non-null before any append.
     */
    private List<SleepCoinDescModel> items;

    public SleepCoinDescAdapter(List<SleepCoinDescModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_coin_desc, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        SleepCoinDescModel sleepCoinDescModel = items.get(position);
        String name = sleepCoinDescModel.getName();
        // An empty field clears its TextView, so a reused holder drops the last record's text.
        if (!TextUtils.isEmpty(name)) {
            myViewHolder.tv_title.setText(name);
        } else {
            myViewHolder.tv_title.setText("");
        }
        String createtime = sleepCoinDescModel.getCreatetime();
        if (!TextUtils.isEmpty(createtime)) {
            myViewHolder.tv_date.setText(createtime);
        } else {
            myViewHolder.tv_date.setText("");
        }
        String num = sleepCoinDescModel.getNum();
        if (!TextUtils.isEmpty(num)) {
            // num is non-empty here, so substring(0, 1) always has a first character to compare;
            // in either branch the text set is num itself.
            if (num.substring(0, 1).equals("-")) {
                myViewHolder.tv_score.setText("" + num);
            } else {
                myViewHolder.tv_score.setText("" + num);
            }
        } else {
            myViewHolder.tv_score.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    // 新增数据
    public void appendItems(List<SleepCoinDescModel> models) {
        // The old size is read before addAll so the insert starts there: with 10 rows and 5 new
        // models, positions 10 to 14 are announced.
        int oldSize = this.items.size();
        this.items.addAll(models);
        notifyItemRangeInserted(oldSize, models.size());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_score)
        TextView tv_score;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
