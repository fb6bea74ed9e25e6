/*
 * Continue button of the leave-evaluation dialog, which does nothing itself, so the evaluation
 * screen stays open.
 */
package com.talveno.cbti.MVP.activity;

class EvaluateContinueClickListener implements android.view.View.OnClickListener {
    final EvaluateExitClickListener parent;

    EvaluateContinueClickListener(EvaluateExitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(android.view.View v) {
    }
}
