/*
 * Supplies the doctor rows of a HeaderFooterAdapter, which places header views before the content
 * rows and footer views after them. This class gives only the content count, view type and
 * binding. appendItems and replaceItems change the list and tell RecyclerView which adapter
 * positions changed, offset by headerViews.size() because content starts after the headers. Each
 * row's click listener is attached once, when its holder is created, through
 * HospitalizeDoctorClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.viewholder.HospitalizeDoctorItemViewHolder;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor home page's list: header views (the page header), the doctors, then footer views. A tap on a
 * doctor reports the doctor's id.
 */
public class HospitalizeAdapter extends HeaderFooterAdapter {
    List<DoctorInfoModel> items = new ArrayList<>();
    OnItemClickListener listener;
    private Context context;

    public HospitalizeAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void appendItems(List<DoctorInfoModel> appended) {
        int original = items.size();
        items.addAll(appended);
        // The inserted range starts after the headers and the old rows. With 2 headers and 5
        // doctors, appending 3 notifies positions 7 to 9.
        notifyItemRangeInserted(original + headerViews.size(), appended.size());
    }

    public void replaceItems(List<DoctorInfoModel> replaced) {
        int original = items.size();
        items.clear();
        items.addAll(replaced);
        // Removal is reported before insertion, both from the first content position. With 1
        // header, 4 old and 6 new doctors, positions 1 to 4 are removed, then 1 to 6 are inserted.
        notifyItemRangeRemoved(headerViews.size(), original);
        notifyItemRangeInserted(headerViews.size(), replaced.size());
    }

    @Override
    protected int getContentCount() {
        return items.size();
    }

    @Override
    protected int getContentItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateContentViewHolder can inflate
        // contentViewType as given.
        return R.layout.hospitalize_item_doctor_ask_list;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int contentViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(contentViewType, parent, false);
        HospitalizeDoctorItemViewHolder holder = new HospitalizeDoctorItemViewHolder(view);
        // Set at creation rather than on bind, so a recycled holder keeps the same listener
        // object.
        holder.itemView.setOnClickListener(new HospitalizeDoctorClickListener(this, holder));
        return holder;
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((HospitalizeDoctorItemViewHolder) viewHolder).bindData(context, items.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(String doctorId);
    }
}
