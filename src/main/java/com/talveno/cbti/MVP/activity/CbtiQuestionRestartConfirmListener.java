/*
 * Confirmed restart. It shows the loading dialog and sets ready before asking the view model for
 * the questions again. The data observer then refills the pages and clears ready.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class CbtiQuestionRestartConfirmListener implements View.OnClickListener {

    final CbtiQuestionRestartClickListener owner;

    CbtiQuestionRestartConfirmListener(CbtiQuestionRestartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.loadingDialog.show();
        owner.activity.ready =true;

        owner.activity.viewModel.loadQuestion(owner.activity.videoId,"1");

    }
}
