/*
 * Lists MedicineAllModel entries as rows with a name and a selected look. Each bind reads the
 * model's select flag, so the models alone decide which rows look selected. Clicks go to a
 * MedicineAllClickListener given this adapter, the position, the model and the holder.
 * setOnItemClickListener stores a caller's callback in a package-private field.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MedicineAllModel;

import java.util.List;

public class MedicineAllItemAdapter extends RecyclerView.Adapter {
    List<MedicineAllModel> medicines;
    int selectedPosition = 0;

    public MedicineAllItemAdapter(List<MedicineAllModel> medicines) {
       this.medicines = medicines;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myHolder = (MyViewHolder) holder;
        MedicineAllModel model = medicines.get(position);


            String name = model.getName();
        // A non-empty name is written. Otherwise the TextView is cleared.
        if (!TextUtils.isEmpty(name)){
            myHolder.tvMedicineName.setText(name);
        }else {
            myHolder.tvMedicineName.setText("");
        }
        boolean selected = model.isSelect();
        // Both branches set the marker and the background, so a recycled holder never keeps the
        // other state: a selected row shows imgLeft on white, and an unselected row hides it on
        // #F2F2F2.
        if (selected){
            myHolder.imgLeft.setVisibility(View.VISIBLE);
            myHolder.consItemBase.setBackgroundColor(Color.WHITE);
        }else {
            myHolder.imgLeft.setVisibility(View.GONE);
            myHolder.consItemBase.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }
        // A fresh listener replaces the previous one on this recycled holder and holds the current
        // model and holder.
        myHolder.itemView.setOnClickListener(new MedicineAllClickListener(this,position,model,myHolder));
    }






    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of a NullPointerException.
        if (medicines == null){
            return 0;
        }
        return medicines.size();
    }



    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.tv_medicine_name)
        TextView tvMedicineName;
        @BindView(R.id.cons_item_base)
        ConstraintLayout consItemBase;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String name, String brandid);
    }
}
