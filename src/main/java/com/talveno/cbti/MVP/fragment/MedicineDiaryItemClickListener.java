/*
 * Opens AddMedicineDiaryActivity for a tapped diary row and passes it the row and the date to
 * edit.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.AddMedicineDiaryActivity;
import com.talveno.cbti.adapter.recyclerview.MedicineDiaryAdapter;

class MedicineDiaryItemClickListener implements MedicineDiaryAdapter.OnItemClickListener {
    final MedicineDiaryFragment fragment;

    MedicineDiaryItemClickListener(MedicineDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, String id) {

        // The intent is built from the fragment's host context but started through the fragment
        // itself.
        Intent intent = new Intent(fragment.getHostContext(), AddMedicineDiaryActivity.class);
        // The extra keys "diaryid" and "diarydate" must match the names the activity reads.
        intent.putExtra("diaryid", id);
        intent.putExtra("diarydate", fragment.date);
        fragment.startActivity(intent);
    }
}
