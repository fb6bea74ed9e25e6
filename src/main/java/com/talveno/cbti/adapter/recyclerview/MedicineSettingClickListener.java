/*
 * Passes a tap on a medicine setting row to the adapter's itemClickListener with the view and
 * bind-time position. The listener field is checked on each click, so it may be set after binding.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineSettingClickListener implements View.OnClickListener {

    final MedicineSettingAdapter adapter;
    final int position;

    MedicineSettingClickListener(MedicineSettingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
