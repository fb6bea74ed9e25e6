/*
 * Restart button of the question screen. It opens a confirmation dialog: cancel does nothing, and
 * confirm reloads the questions through CbtiQuestionRestartConfirmListener.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.view.dialog.CommonAlertDialog;

class CbtiQuestionRestartClickListener implements View.OnClickListener {

    final CbtiQuestionActivity activity;

    CbtiQuestionRestartClickListener(CbtiQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CommonAlertDialog(activity, 0).build()
                .setMessage("确定要重做吗？")
                .setNegativeButton("取消",
                        new CbtiQuestionRestartCancelListener(this))
                .setPositiveButton("确定",
                        new CbtiQuestionRestartConfirmListener(this))
                .show();
    }
}
