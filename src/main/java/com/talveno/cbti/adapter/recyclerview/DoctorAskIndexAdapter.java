/*
 * Lists doctors after any header views provided by HeaderFooterAdapter, using one row layout for
 * every doctor. Insert and remove notifications shift content positions by headerViews.size(), so
 * headers are never disturbed. A single FlowTextPool is created in the constructor and passed to
 * every DoctorItemViewHolder bind. Row clicks go to a DoctorIndexClickListener created per holder
 * with this adapter.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.viewholder.DoctorItemViewHolder;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.ArrayList;
import java.util.List;

public class DoctorAskIndexAdapter extends HeaderFooterAdapter {
    /**
     * Starts empty and is filled only through appendItems and replaceItems, which copy elements
     * in. Callers' lists are never held.
     */
    List<DoctorInfoModel> items = new ArrayList<>();
    private Context context;
    DoctorSelectListener clickListener;
    private DoctorItemViewHolder.FlowTextPool itemRenderer;

    public DoctorAskIndexAdapter(Context context) {
        this.context = context;
        itemRenderer = new DoctorItemViewHolder.FlowTextPool(context);
    }

    public void setOnItemClickListener(DoctorSelectListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * The old size is read before addAll, so it marks where the new rows begin. Example: 2 headers
     * and 5 doctors, appending 3, notifies 3 inserts starting at adapter position 7.
     */
    public void appendItems(List<DoctorInfoModel> appended) {
        int original = items.size();
        items.addAll(appended);
        notifyItemRangeInserted(original + headerViews.size(), appended.size());
    }

    /**
     * The old range is reported removed and then the new range inserted, both after the headers.
     * Example: 1 header, 4 old and 6 new notifies removal of 4 at position 1, then insertion of 6
     * at position 1.
     */
    public void replaceItems(List<DoctorInfoModel> replaced) {
        int original = items.size();
        items.clear();
        items.addAll(replaced);
        notifyItemRangeRemoved(headerViews.size(), original);
        notifyItemRangeInserted(headerViews.size(), replaced.size());
    }

    @Override
    protected int getContentCount() {
        return items.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id itself, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        DoctorItemViewHolder viewHolder = new DoctorItemViewHolder(view);
        // The listener gets the holder rather than a fixed position, so it is not tied to a
        // position captured at bind time.
        viewHolder.itemView.setOnClickListener(new DoctorIndexClickListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoctorInfoModel model = items.get(position);
        ((DoctorItemViewHolder) holder).bindData(context, model, itemRenderer);
    }

    @Override
    protected int getContentItemViewType(int position) {
        // Every content row uses this layout, so onCreateContentViewHolder inflates this id.
        return R.layout.item_doctor_ask_list;
    }

    public interface DoctorSelectListener {
        void onDoctorSelected(String docid);
    }
}
