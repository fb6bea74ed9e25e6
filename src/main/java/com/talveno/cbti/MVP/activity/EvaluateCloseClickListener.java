/*
 * Closes the evaluation screen on click straight away, without the confirmation that the exit
 * listener shows for an evaluation in progress.
 */
package com.talveno.cbti.MVP.activity;

class EvaluateCloseClickListener implements android.view.View.OnClickListener {
    final EvaluateNewActivity activity;

    EvaluateCloseClickListener(EvaluateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish();
    }


}
