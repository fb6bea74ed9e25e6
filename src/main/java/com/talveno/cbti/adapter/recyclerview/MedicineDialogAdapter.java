/*
 * Lists MedicineModel names in a dialog and reports which one was tapped. The adapter itself is
 * the click listener of every row. onBindViewHolder stores the row's position as the view's tag,
 * and onClick reads that tag back to fetch the model and pass its brandid and name to the
 * registered OnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MedicineModel;

import java.util.List;

public class MedicineDialogAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<MedicineModel> medicines;
    private OnItemClickListener onItemClickListener = null;

    public MedicineDialogAdapter(List<MedicineModel> medicines) {
        this.medicines = medicines;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_medicine, parent, false);
        // One listener is shared by all rows, and each row is told apart later by its tag.
        view.setOnClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myHolder = (MyViewHolder) holder;
        // The tag is reset on every bind, since a recycled view may last have shown another
        // position.
        myHolder.rootView.setTag(position);
        MedicineModel medicineModel = medicines.get(position);
        myHolder.tv.setText(medicineModel.getName());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null.
        return medicines.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv)
        TextView tv;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // With no callback registered, a tap does nothing.
        if (onItemClickListener != null) {
            int position = (int) view.getTag();
            MedicineModel medicineModel = medicines.get(position);
            String brandid = medicineModel.getBrandid();
            String name = medicineModel.getName();
            // The arguments go in the order brandid then name, matching the interface below.
            onItemClickListener.onItemClick(view, position, brandid,name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String brandid, String name);
    }
}
