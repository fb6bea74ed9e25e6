/*
 * Continue button of the leave dialog. Its click does nothing, so the recorded answers and the
 * current page stay as they are.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class CbtiQuestionContinueAnswerListener implements View.OnClickListener {
    final CbtiQuestionBackClickListener owner;

    CbtiQuestionContinueAnswerListener(CbtiQuestionBackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
