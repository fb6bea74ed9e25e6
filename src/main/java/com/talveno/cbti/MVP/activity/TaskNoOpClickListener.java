/*
 * Click listener whose handler does nothing; attaching it lets a view take taps with no action.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class TaskNoOpClickListener implements View.OnClickListener {
    final TaskActivity activity;

    TaskNoOpClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
