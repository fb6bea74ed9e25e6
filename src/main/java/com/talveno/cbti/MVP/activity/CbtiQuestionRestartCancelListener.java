/*
 * Cancel button of the restart confirmation dialog. Its click does nothing, so the current answers
 * and page are kept.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class CbtiQuestionRestartCancelListener implements View.OnClickListener {

    final CbtiQuestionRestartClickListener owner;

    CbtiQuestionRestartCancelListener(CbtiQuestionRestartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
