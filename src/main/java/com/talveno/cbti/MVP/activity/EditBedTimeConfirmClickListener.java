package com.talveno.cbti.MVP.activity;

/**
 * Saving is left entirely to the presenter, and no input is read here.
 */
class EditBedTimeConfirmClickListener implements android.view.View.OnClickListener {
    final EditBedTimeActivity activity;

    EditBedTimeConfirmClickListener(EditBedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.presenter.save();
    }


}
