/*
 * Click listener that asks the bound AddMedicineDiaryActivity to remove itself, passing that same
 * activity as the argument.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    final AddMedicineDiaryActivity activity;

    CloseActivityClickListener(AddMedicineDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.removeActivity(activity);
    }
}
