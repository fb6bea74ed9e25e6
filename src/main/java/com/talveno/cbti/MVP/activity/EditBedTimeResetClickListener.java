package com.talveno.cbti.MVP.activity;

/**
 * Saving is left to the presenter, which closes the screen once the save finishes.
 */
class EditBedTimeResetClickListener implements android.view.View.OnClickListener {
    final EditBedTimeActivity activity;

    EditBedTimeResetClickListener(EditBedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.presenter.showTimeEdit();
    }


}
