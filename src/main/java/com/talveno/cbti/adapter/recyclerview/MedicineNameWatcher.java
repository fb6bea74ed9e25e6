package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the medicine name typed in a row in that row's RecordMedicineInfo, so getMedicines returns what
 * was entered. The row is looked up when the text changes, as rows move when others are removed.
 */
class MedicineNameWatcher implements TextWatcher {
    final PrescribeAddMedicineAdapter adapter;
    final RecyclerView.ViewHolder holder;

    MedicineNameWatcher(PrescribeAddMedicineAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < adapter.medicines.size()) {
            adapter.medicines.get(position).medicalname = s.toString();
        }
    }
}
