/*
 * Forwards a click to the activity's presenter, which runs submitMedicine.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class AddMedicineDiaryRecordClickListener implements View.OnClickListener {
    final AddMedicineDiaryActivity activity;

    AddMedicineDiaryRecordClickListener(AddMedicineDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is read at click time, so it must be set on the activity before the first
        // click.
        activity.presenter.submitMedicine();
    }
}
