/*
 * Keeps a single selected medicine in the adapter. A tap clears the old selection, marks the
 * tapped model, restyles its row at once and reports the medicine's name and chemical id. Nothing
 * changes when no listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.graphics.Color;
import android.view.View;

import com.talveno.cbti.model.MedicineAllModel;

class MedicineAllClickListener implements View.OnClickListener {

    final MedicineAllItemAdapter adapter;
    final int position;
    final MedicineAllModel model;
    final MedicineAllItemAdapter.MyViewHolder holder;

    MedicineAllClickListener(MedicineAllItemAdapter adapter, int position, MedicineAllModel model, MedicineAllItemAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            // A selectedPosition below zero means nothing is selected yet; otherwise the old model
            // is unselected and its row rebound. Tapping the selected row again unselects and then
            // reselects it: with selectedPosition 2 and position 2, item 2 ends up selected.
            if(adapter.selectedPosition>=0) {
                adapter.medicines.get(adapter.selectedPosition).setSelect(false);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            adapter.selectedPosition=position;
            model.setSelect(true);
            holder.imgLeft.setVisibility(View.VISIBLE);
            // The new row is styled directly on the holder, not through notifyItemChanged.
            holder.consItemBase.setBackgroundColor(Color.WHITE);
            adapter.onItemClickListener.onItemClick(v, position, model.getName(),model.getChemicalid());
        }
    }
}
