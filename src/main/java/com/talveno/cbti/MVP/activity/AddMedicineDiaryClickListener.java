/*
 * Forwards a click on its view to the activity's confirmExit, so the activity alone decides how
 * leaving the medicine diary is handled.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class AddMedicineDiaryClickListener implements View.OnClickListener {
    final AddMedicineDiaryActivity activity;

    /**
     * Holds the activity for as long as the view keeps this listener.
     */
    AddMedicineDiaryClickListener(AddMedicineDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmExit();
    }
}
