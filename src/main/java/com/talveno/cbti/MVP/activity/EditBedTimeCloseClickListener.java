/*
 * Closes the bed-time editing screen on click, with no presenter call made first.
 */
package com.talveno.cbti.MVP.activity;

class EditBedTimeCloseClickListener implements android.view.View.OnClickListener {
    final EditBedTimeActivity activity;

    EditBedTimeCloseClickListener(EditBedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish();
    }


}
