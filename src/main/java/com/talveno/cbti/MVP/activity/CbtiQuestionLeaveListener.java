/*
 * Leave button of the unfinished-test dialog. It finishes the question activity, reaching it
 * through the back listener that built the dialog.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class CbtiQuestionLeaveListener implements View.OnClickListener {

    final CbtiQuestionBackClickListener owner;

    CbtiQuestionLeaveListener(CbtiQuestionBackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
    }
}
