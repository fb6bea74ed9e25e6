/*
 * Back button of the question screen. Once at least one answer is recorded, it asks for
 * confirmation before leaving; with no answers it finishes at once.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.view.dialog.CommonAlertDialog;

class CbtiQuestionBackClickListener implements View.OnClickListener {
    final CbtiQuestionActivity activity;

    CbtiQuestionBackClickListener(CbtiQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.answers.size() > 0) {
            // The negative button leaves through CbtiQuestionLeaveListener. The positive button's
            // listener does nothing, so the recorded answers stay in place.
            new CommonAlertDialog(activity, 0).build()
                    .setMessage("你的测试还未完成，确定离开？")
                    .setNegativeButton("离开",
                            new CbtiQuestionLeaveListener(this))
                    .setPositiveButton("继续答题",
                            new CbtiQuestionContinueAnswerListener(this))
                    .show();
        } else activity.finish();
    }
}
