/*
 * Shows rows of a name label beside its content in item_live_doctor, from a list held by reference
 * and never replaced. Binding copies the two strings of the model at the position into the holder.
 * No click handling is attached. A null list gives zero rows.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.MVP.model.LiveDoctorModel;
import com.talveno.cbti.R;

import java.util.List;

/**
 * The live room host's details: one row per entry, its name as the label and its content beside it.
 */
public class LiveDoctorAdapter extends RecyclerView.Adapter<LiveDoctorAdapter.ViewHolder> {

    private final Context context;
    private final List<LiveDoctorModel> models;

    public LiveDoctorAdapter(Context context, List<LiveDoctorModel> models) {
        this.context = context;
        // The final field keeps the caller's list, so changes to it show only after the caller
        // notifies the adapter.
        this.models = models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveDoctorModel model = models.get(position);
        holder.name.setText(model.name);
        // The fields go straight to setText, and a null name or content shows as empty text.
        holder.content.setText(model.content);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_live_doctor_name);
            content = (TextView) itemView.findViewById(R.id.tv_live_doctor_content);
        }
    }
}
