/*
 * Leave button of the exit confirmation dialog; it reaches the evaluation screen through the exit
 * listener that built the dialog and finishes that screen.
 */
package com.talveno.cbti.MVP.activity;

class EvaluateLeaveClickListener implements android.view.View.OnClickListener {
    final EvaluateExitClickListener parent;

    EvaluateLeaveClickListener(EvaluateExitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(android.view.View v) {
        // 离开时，关闭当前页面
        parent.activity.finish();
    }
}
