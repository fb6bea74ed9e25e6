/*
 * Closes the welcome activity held by the UserDataObserver that created it when the dialog button
 * is tapped.
 */
package com.talveno.cbti.activity;

import android.view.View;

class DialogFinishClickListener implements View.OnClickListener {
    final UserDataObserver parent;

    DialogFinishClickListener(UserDataObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.finish();
    }
}
