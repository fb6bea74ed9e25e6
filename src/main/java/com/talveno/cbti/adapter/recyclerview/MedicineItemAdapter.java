/*
 * Shows a list of MedicineModel entries as name-only rows and reports taps with the row's
 * position, brand id and name. Each row view gets the adapter itself as its click listener when it
 * is created. Binding stores the current position in the view's tag, and onClick reads that tag
 * back to find the model. setMedicines swaps in a new list and redraws every row.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MedicineModel;

import java.util.List;

/**
 * 常用药品
 */
public class MedicineItemAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MedicineModel> medicines;

    private OnItemClickListener itemClickListener;

    public void setMedicines(List<MedicineModel> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }

    public MedicineItemAdapter(List<MedicineModel> medicines) {
        this.medicines = medicines;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_list_often, parent, false);
        // One listener serves all rows, so onClick cannot know the row from a captured variable
        // and relies on the tag set during binding instead.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The tag is rewritten on every bind, so a recycled view's tag matches the item it now
        // shows; onClick unboxes it with a cast to int.
        myHolder.rootView.setTag(position);
        String name = medicines.get(position).getName();
        // Setting "" explicitly clears text left over from the item a recycled view showed before.
        if (!TextUtils.isEmpty(name)) {
            myHolder.tv_medicine_name.setText(name);
        } else {
            myHolder.tv_medicine_name.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return medicines == null ? 0 : medicines.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Without a listener a tap does nothing and the model is not even looked up.
        if (itemClickListener != null) {
            MedicineModel model = medicines.get(position);
            itemClickListener.onItemClick(v, position,
                    model.getBrandid(),
                    model.getName());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        @BindView(R.id.tv_medicine_name)
        TextView tv_medicine_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String brandId, String name);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
