/*
 * Click listener for the time editing screen that ignores every click, so the view stays clickable
 * with no effect.
 */
package com.talveno.cbti.MVP.activity;

class EditTimeNoOpClickListener implements android.view.View.OnClickListener {
    final EditTimeActivity activity;

    EditTimeNoOpClickListener(EditTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {

    }


}
