/*
 * Lists doctors from DoctorInfoModel entries. Each row shows a picture, the name, the hospital and
 * the postitle value. setItems copies the given list into the adapter's own list and redraws all
 * rows. onCreateViewHolder always builds ChoseDoctorRVViewMolder from item_home_search_doctor, so
 * the cast in onBindViewHolder holds. A tap goes to a DoctorClickListener holding this adapter and
 * that row's model. The OnDoctorClickListener set through setListener takes a whole
 * DoctorInfoModel rather than a position.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ChoseDoctorRVAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list. setItems replaces its contents, so changes to the caller's list
     * are not seen until the next setItems.
     */
    private List<DoctorInfoModel> items = new ArrayList<>();
    private Context context;
    OnDoctorClickListener listener;

    public ChoseDoctorRVAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnDoctorClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<DoctorInfoModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChoseDoctorRVViewMolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_search_doctor, null);
        return new ChoseDoctorRVViewMolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ChoseDoctorRVViewMolder) holder, position);
    }

    public void bindItem(@NonNull ChoseDoctorRVViewMolder viewMolder, int position) {
        DoctorInfoModel doctorInfoModel = items.get(position);
        // doctor_icon is shown while the picture loads and again if it fails. This way a recycled
        // row does not keep showing the previous doctor's photo during the load.
        Glide.with(context).load(doctorInfoModel.getPic()).placeholder(R.drawable.doctor_icon).error(R.drawable.doctor_icon)
                .into(viewMolder.image);
        viewMolder.name.setText(doctorInfoModel.getName());
        viewMolder.hospital.setText(doctorInfoModel.getHospital());
        viewMolder.title.setText(doctorInfoModel.getPostitle());
        // The handler gets the model itself rather than a position, so it refers to the doctor
        // that was bound into this row.
        viewMolder.itemView.setOnClickListener(new DoctorClickListener(this, doctorInfoModel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ChoseDoctorRVViewMolder extends RecyclerView.ViewHolder {
        private MyImageView image;
        private TextView name;
        private TextView title;
        private TextView hospital;


        public ChoseDoctorRVViewMolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.myImageview);
            name = itemView.findViewById(R.id.tv_doctor_name);
            title = itemView.findViewById(R.id.tv_doctor_title);
            hospital = itemView.findViewById(R.id.tv_doctor_hospital);
        }
    }

    /**
     * Receives the full model of the tapped row.
     */
    public interface OnDoctorClickListener {
        void onItemClick(DoctorInfoModel doctorInfoModel);
    }
}
