/*
 * Shows a list of doctors, each with a head picture loaded by Glide, a name and a title, from a
 * list held by reference. onBindViewHolder fills the holder from the doctor at the position. It
 * also sets a HotDoctorClickListener built with that position, which reports clicks to the
 * ItemClickListener given through setOnItemClickListener. A null list gives zero rows.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.ChoiceDoctorModel;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;

import java.util.List;

/**
 * The discover feed's hot doctors: head picture, name and title. A click reports the position.
 */
public class HotDoctorAdapter extends RecyclerView.Adapter {
    private List<ChoiceDoctorModel> doctors;
    private Context context;
    ItemClickListener itemClickListener;

    public HotDoctorAdapter(Context context, List<ChoiceDoctorModel> doctors) {
        this.context = context;
        // Kept by reference, so changes to the caller's list show only after the caller notifies
        // the adapter.
        this.doctors = doctors;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChoiceDoctorModel doctor = doctors.get(position);
        // The same placeholder image shows while the picture loads and if loading fails.
        Glide.with(context).load(doctor.headpic)
                .placeholder(R.drawable.place_holder_image).error(R.drawable.place_holder_image).into(viewHolder.head);
        viewHolder.name.setText(doctor.name);
        viewHolder.title.setText(doctor.title);
        // A new listener is made on each bind because it holds the position given at this bind.
        viewHolder.itemView.setOnClickListener(new HotDoctorClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : doctors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView title;

        ViewHolder(View view) {
            super(view);
            // The casts need item_hot_doctor to hold these ids with these view types. A missing id
            // leaves the field null.
            head = (ImageView) view.findViewById(R.id.iv_hot_doctor_head);
            name = (TextView) view.findViewById(R.id.tv_hot_doctor_name);
            title = (TextView) view.findViewById(R.id.tv_hot_doctor_title);
        }
    }
}
