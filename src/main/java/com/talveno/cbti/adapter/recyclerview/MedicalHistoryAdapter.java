/*
 * Lists HistoryPrescribeModel entries as rows showing a date, a doctor and a status label. Each
 * bind sets a MedicalHistoryClickListener, built from this adapter and the row position, on the
 * row view. The MedicalHistoryItemListener stored by setOnItemClickListener takes only a position.
 * An empty time or doctor shows as blank text.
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

import com.talveno.cbti.MVP.medical.model.HistoryPrescribeModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MedicalHistoryAdapter extends RecyclerView.Adapter {

    private List<HistoryPrescribeModel> models;
    /**
     * This field is package-visible and null until setOnItemClickListener is called.
     */
    MedicalHistoryAdapter.MedicalHistoryItemListener itemClickListener;
    private LayoutInflater inflater;

    public MedicalHistoryAdapter(Context context, List<HistoryPrescribeModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.models = models;
    }

    public void setOnItemClickListener(MedicalHistoryAdapter.MedicalHistoryItemListener listener) {
        this.itemClickListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_medical_history, parent, false);
        return new MedicalHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (MedicalHistoryAdapter.ViewHolder) holder;
        HistoryPrescribeModel model = models.get(position);
        // A new listener per bind means the row view always carries the position of the row it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new MedicalHistoryClickListener(this, position));
        String time = TextUtils.isEmpty(model.time) ? "" : model.time;
        viewHolder.tvMedicalDate.setText(time);
        String doctor = TextUtils.isEmpty(model.doctor) ? "" : model.doctor;
        viewHolder.tvDoctorName.setText(doctor);
        // Status codes map to labels: 1 is pending payment, 2 paid, 3 expired and 4 rejected. Any
        // other code blanks the label, so a recycled row drops its old status. status must be
        // non-null, because a switch on a String calls hashCode on it.
        switch (model.status) {
            case "1":
                viewHolder.tvStatus.setText("待支付");
                break;
            case "2":
                viewHolder.tvStatus.setText("已支付");
                break;
            case "3":
                viewHolder.tvStatus.setText("已过期");
                break;
            case "4":
                viewHolder.tvStatus.setText("已拒绝");
                break;
            default:
                viewHolder.tvStatus.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Gives zero rows when CommentUtil.isEmpty reports the list empty, so onBindViewHolder
        // never indexes into it.
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }

    public interface MedicalHistoryItemListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_medical_date)
        TextView tvMedicalDate;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
