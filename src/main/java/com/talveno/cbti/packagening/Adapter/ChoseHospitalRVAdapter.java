/*
 * Lists hospitals from ChooseHospitalModel entries. Each row shows the logo through Glide, plus
 * the name, level and type. A tap goes to a HospitalClickListener built from this adapter and the
 * row's model. setItems copies into the adapter's own list and redraws all rows. getHospitalList
 * hands out a fresh copy of that list, and getCheckedId returns the checkedId field.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.ChooseHospitalModel;

import java.util.ArrayList;
import java.util.List;

public class ChoseHospitalRVAdapter extends RecyclerView.Adapter {
    private List<ChooseHospitalModel> items = new ArrayList<>();
    private Context context;
    OnHospitalClickListener listener;
    /** The hospital tapped last; "" until one is. */
    String checkedId = "";

    public ChoseHospitalRVAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnHospitalClickListener listener) {
        this.listener = listener;
    }

    /**
     * items must be non-null. The contents are copied, so the caller's list stays independent of
     * the adapter.
     */
    public void setItems(List<ChooseHospitalModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChoseHospitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chosehospital, null);
        return new ChoseHospitalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       bindItem((ChoseHospitalViewHolder) holder,position);
    }

    public void bindItem(@NonNull ChoseHospitalViewHolder holder ,int position){
        ChooseHospitalModel hospitalModel = items.get(position);
        Glide.with(context).load(hospitalModel.getLogo()).into(holder.logo);
        holder.name.setText(hospitalModel.getName());
        holder.level.setText(hospitalModel.getLevel());
        holder.type.setText(hospitalModel.getType());
        // The handler gets the model rather than the position, so it refers to the hospital that
        // was bound into this row.
        holder.itemView.setOnClickListener(new HospitalClickListener(this,hospitalModel));
    }

    public String getCheckedId() {
        return checkedId;
    }

    public List<ChooseHospitalModel> getHospitalList() {
        // Returns a new ArrayList, so adding to or removing from the result does not change the
        // adapter's rows. The model objects themselves are shared with the adapter.
        return new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ChoseHospitalViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView level;
        private TextView type;

        public ChoseHospitalViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.ch_item_img);
            name = itemView.findViewById(R.id.ch_item_hospitalName);
            level = itemView.findViewById(R.id.ch_item_level);
            type = itemView.findViewById(R.id.ch_item_type);
        }
    }

    /**
     * Receives the full model of the tapped hospital.
     */
    public interface OnHospitalClickListener {
        void onItemClick(ChooseHospitalModel chooseHospitalModel);
    }
}
