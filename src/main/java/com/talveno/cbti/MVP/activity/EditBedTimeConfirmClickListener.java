package com.talveno.cbti.MVP.activity;

/**
 * Leaving is left to the presenter, which asks first when the times were changed.
 */
class EditBedTimeConfirmClickListener implements android.view.View.OnClickListener {
    final EditBedTimeActivity activity;

    EditBedTimeConfirmClickListener(EditBedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.presenter.exitTimeEdit();
    }


}
