/*
 * Backs a list of RecordMedicineInfo entries. For each row it inflates item_prescribe_add_medicine
 * and binds its name field, rate and count text, two tappable row layouts and a delete icon
 * through ViewHolder. onBindViewHolder writes nothing to the holder, so each row shows the
 * layout's own content. OnItemDoSomethingListener declares callbacks for count, frequency, removal
 * and name edits, each keyed by row position, and a caller registers one through
 * setOnItemDoSomethingListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.medical.model.RecordMedicineInfo;
import com.talveno.cbti.R;

import java.util.List;

public class MedicalRevisitStep1Adapter extends RecyclerView.Adapter {
    private List<RecordMedicineInfo>records;

    private Context context;

    /**
     * getItemCount reads records directly, so it must not be null.
     */
    public MedicalRevisitStep1Adapter(List<RecordMedicineInfo> records, Context context) {
        this.records = records;
        this.context = context;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from parent's context, not the stored one, and attachToRoot is false
        // so RecyclerView adds the row.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prescribe_add_medicine, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemDoSomethingListener(OnItemDoSomethingListener onItemDoSomethingListener) {
        this.onItemDoSomethingListener = onItemDoSomethingListener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
    }
    /**
     * This field is public, so callers may also set it directly instead of through the setter.
     */
    public OnItemDoSomethingListener onItemDoSomethingListener;
    public interface OnItemDoSomethingListener{
        void onCountClick(int position);
        void onFrequencyClick(int position);
        void onItemRemoved(int position);
        void onNameChanged(int position, String string);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_name)
        EditText etName;
        @BindView(R.id.tv_medicine_rate)
        TextView tvMedicineRate;
        @BindView(R.id.tv_medicine_count)
        TextView tvMedicineCount;
        @BindView(R.id.rl_medicine_count)
        RelativeLayout rlMedicineCount;
        @BindView(R.id.rl_medicine_frequency)
        RelativeLayout rlMedicineFrequency;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
