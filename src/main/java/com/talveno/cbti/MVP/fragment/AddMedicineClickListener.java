/*
 * Click handler for the empty-state view that MedicineCallback builds. It opens
 * AddMedicineDiaryActivity with today's date as a yyyy-MM-dd "diarydate" extra, then sets the
 * fragment's needRefresh flag.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.AddMedicineDiaryActivity;

class AddMedicineClickListener implements View.OnClickListener {
    final MedicineCallback parent;

    AddMedicineClickListener(MedicineCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.fragment.getActivity(), AddMedicineDiaryActivity.class);
        intent.putExtra("diarydate", new org.joda.time.DateTime().toString("yyyy-MM-dd"));
        parent.fragment.startActivity(intent);
        parent.fragment.needRefresh = true;
    }
}
