/*
 * Click handler that opens MedicalBookDetialActivity with no extras, unlike BookItemClickListener,
 * which passes a recordid.
 */
package com.talveno.cbti.activity;

import android.view.View;

class OpenBookDetailClickListener implements View.OnClickListener {
    final MedicalRecordBookActivity activity;

    OpenBookDetailClickListener(MedicalRecordBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(MedicalBookDetialActivity.class);
    }
}
