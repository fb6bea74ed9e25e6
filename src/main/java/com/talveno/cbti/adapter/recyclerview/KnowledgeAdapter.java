/*
 * Lists knowledge entries as one title per row in item_doctor_advice_knowledge. setItems copies
 * the given beans into the adapter's own list and redraws every row. onBindViewHolder sets the
 * title and attaches a KnowledgeItemClickListener holding the adapter and the bound bean, which
 * reaches the OnItemClickListener set by setOnItemClickListener. Because the adapter is typed on
 * ViewHolder, binding needs no casts.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.Knowledge;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor's advice "knowledge" tab: one row per article/video the doctor prescribed; a tap reports
 * the row's bean (KnowledgeItemClickListener).
 */
public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.ViewHolder> {
    private final Context context;
    /**
     * This list is final and owned by the adapter: it is cleared and refilled but never replaced,
     * so getItemCount never sees null.
     */
    private final List<Knowledge.ListsBean> items = new ArrayList<>();
    OnItemClickListener itemClickListener;

    public KnowledgeAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Replaces the rows; a null list shows none. */
    public void setItems(List<Knowledge.ListsBean> lists) {
        items.clear();
        if (lists != null) {
            items.addAll(lists);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doctor_advice_knowledge, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Knowledge.ListsBean bean = items.get(position);
        holder.tvTitle.setText(bean.title);
        // The bean, not the position, is captured, so a tap reports the entry this row was bound
        // to.
        holder.itemView.setOnClickListener(new KnowledgeItemClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Knowledge.ListsBean knowledgeBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
