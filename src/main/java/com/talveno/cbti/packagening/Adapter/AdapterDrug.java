/*
 * Shows a RecyclerView list of the drug entries from the doctor advice, one TextView per row.
 * setItems replaces the adapter's own copy of the list and redraws every row. onBindViewHolder
 * casts the holder and hands off to bindItem, which joins the brand with all take strings and
 * attaches a DrugClickListener built from this adapter and the row position.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterDrug extends RecyclerView.Adapter {
    /**
     * The adapter owns this list and it is never null. setItems copies into it, so later changes
     * to the caller's list are not seen until the next setItems.
     */
    private List<CbtiHomeModel.DoctoradviceBean.DruglistsBean> items = new ArrayList<>();
    private Context context;
    OnDrugClickListener listener;

    public AdapterDrug(Context context) {
        this.context = context;
    }

    public void setListener(OnDrugClickListener listener) {
        this.listener = listener;
    }

    /**
     * items must be non-null. An empty list clears all rows.
     */
    public void setItems(List<CbtiHomeModel.DoctoradviceBean.DruglistsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DrugViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cbtidruglayout, null);
        return new DrugViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always builds DrugViewHolder.
        bindItem((DrugViewHolder) holder, position);
    }

    public void bindItem(@NonNull DrugViewHolder holder, int position) {
        CbtiHomeModel.DoctoradviceBean.DruglistsBean drugItem = items.get(position);
        StringBuffer takeStr = new StringBuffer();
        // getTake() must not return null, because the for-each loop reads it. The fragments are
        // appended with no separator, so brand "X" with take {"a","b"} shows "Xab".
        String[] take = drugItem.getTake();
        for (String s : take) {
            takeStr.append(s);
        }
        holder.text.setText(drugItem.getBrand() + takeStr.toString());
        // A new handler is made on each bind and keeps the position as it was at bind time.
        holder.itemView.setOnClickListener(new DrugClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DrugViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public DrugViewHolder(View itemView) {
            super(itemView);
           text=itemView.findViewById(R.id.cbtihome_drugitemtext);
        }
    }
    public interface OnDrugClickListener {
        void onItemClick(int position);
    }
}
