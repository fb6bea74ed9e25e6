/*
 * Opens MedicalBookDetialActivity for the tapped row, passing that record's id under the
 * "recordid" extra.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BookItemClickListener implements AdapterView.OnItemClickListener {
    final MedicalRecordBookActivity activity;

    BookItemClickListener(MedicalRecordBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MedicalBookDetialActivity.class);
        // position indexes activity.records directly, so the adapter's rows must line up with
        // records one to one.
        intent.putExtra("recordid", activity.records.get(position).getRecordid());
        activity.startActivity(intent);
    }
}
