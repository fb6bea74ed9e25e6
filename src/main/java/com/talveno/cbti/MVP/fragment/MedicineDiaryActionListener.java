/*
 * Maps a diary row's two medicine buttons to the presenter's saveEntry, using the row's id and the
 * fragment's current date.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MedicineDiaryAdapter;

class MedicineDiaryActionListener implements MedicineDiaryAdapter.OnEatMedicineClickListener {
    final MedicineDiaryFragment fragment;

    MedicineDiaryActionListener(MedicineDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEatMedicine(View v, int position, String id) {
        // The eat callback saves the flag "Y" and the not-eat callback saves "N". The view and
        // position arguments are not used.
        fragment.presenter.saveEntry(id, fragment.date, "Y");
    }

    @Override
    public void onNotEatMedicine(View v, int position, String id) {
        fragment.presenter.saveEntry(id, fragment.date, "N");
    }
}
