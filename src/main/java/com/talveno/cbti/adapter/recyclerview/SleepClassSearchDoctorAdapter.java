/*
 * Shows a list of doctors in a RecyclerView, one row each with a photo loaded by Glide, the name
 * and the hospital text. The adapter keeps the caller's list as given, and getItemCount and every
 * bind read it live. Every row's tap goes to the adapter itself as the click listener. It reads
 * the position stored in the row's tag at bind time and hands it to the DoctorItemClickListener
 * set through setOnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.SleepClassDoctorModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SleepClassSearchDoctorAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Stored by reference without copying, so the caller's later changes to the list decide what
     * the next bind and count see.
     */
    private List<SleepClassDoctorModel> doctors;
    private Context context;
    private DoctorItemClickListener listener;


    public void setOnItemClickListener(DoctorItemClickListener listener) {
        this.listener = listener;
    }

    public SleepClassSearchDoctorAdapter(List<SleepClassDoctorModel> doctors, Context context) {
        this.doctors = doctors;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_class_search_doctor, parent, false);
        ViewHolder Allholder = new ViewHolder(view);
        // One shared listener serves every row and tells rows apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return Allholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder mHolder = (ViewHolder) holder;
        // The tag is rewritten on every bind because recycled rows move to new positions, and
        // onClick casts it back to Integer.
        mHolder.rootView.setTag(position);

        SleepClassDoctorModel model = doctors.get(position);

        Glide.with(context)
                .load(model.pic)
                .into(mHolder.sleepClassSearchDoctorImg);

        mHolder.sleepClassSearchDoctorName.setText(model.name);
        mHolder.sleepClassSearchDoctorHos.setText(model.hospital);


    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // Taps made before a listener is set are ignored.
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sleep_class_search_doctor_img)
        CircleImageView sleepClassSearchDoctorImg;
        @BindView(R.id.sleep_class_search_doctor_name)
        TextView sleepClassSearchDoctorName;
        @BindView(R.id.sleep_class_search_doctor_hos)
        TextView sleepClassSearchDoctorHos;
        public View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    public interface DoctorItemClickListener {
        void onItemClick(View view, int position);
    }

}
