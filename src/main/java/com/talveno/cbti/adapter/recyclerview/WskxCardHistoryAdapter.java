/*
 * Lists past test rounds, each with its round id, start and end times and an optional name. Each
 * bind tags the row with its position, and the adapter serves as every row's click listener.
 * onClick maps the tag back to the model and reports the position together with that model's
 * roundid.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.WskxHistoryModel;

import java.util.List;

public class WskxCardHistoryAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private List<WskxHistoryModel> items;
    private Context context;
    private WskxHistoryClickListener itemClickListener;

    public WskxCardHistoryAdapter(List<WskxHistoryModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(WskxHistoryClickListener listener){
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wskx_history, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        // The same listener is shared by all rows, so the clicked row is told apart only by its
        // tag.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        // The tag is set on each bind so that it matches the row the recycled view now displays.
        viewholder.itemView.setTag(position);

        WskxHistoryModel model = items.get(position);
        viewholder.historyNum.setText(model.roundid);
        // Because of string concatenation, a null starttime or endtime appears as the text null
        // after the label.
        viewholder.historyStart.setText("开始时间:" + model.starttime);
        viewholder.historyEnd.setText("结束时间:" + model.endtime);
        // An empty name hides the view and clears its text, so a recycled row never shows an
        // earlier name.
        if (!TextUtils.isEmpty(model.realname)){
            viewholder.tvName.setVisibility(View.VISIBLE);
            viewholder.tvName.setText("姓名:" + model.realname);
        }else {
            viewholder.tvName.setVisibility(View.GONE);
            viewholder.tvName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The items list must be non-null here.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.history_num)
        TextView historyNum;

        @BindView(R.id.history_start)
        TextView historyStart;

        @BindView(R.id.history_end)
        TextView historyEnd;

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null){
            // Reads back the position stored by onBindViewHolder.
            int position = (int) view.getTag();
            String roundid = items.get(position).roundid;
            itemClickListener.onItemClick(position,roundid);
        }
    }

    /**
     * Item点击事件处理接口
     */
    public interface WskxHistoryClickListener {
        /**
         * Item被点击的时候被调用
         *
         * @param p
         *            Item对应的位置
         */
        void onItemClick(int p, String roundid);
    }
}
