/*
 * Handles a request to leave the evaluation screen: it asks for confirmation while evaluateStatus
 * is "start" and closes the screen directly in any other state.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.dialog.CommonAlertDialog;

class EvaluateExitClickListener implements android.view.View.OnClickListener {
    final EvaluateNewActivity activity;

    EvaluateExitClickListener(EvaluateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Comparing from the literal side sends a null status to the else branch, which closes the
        // screen.
        if ("start".equals(activity.evaluateStatus)) {
            // 需要提醒用户
            new CommonAlertDialog(activity, 0)
                    .build()
                    .setMessage("评估未完成，确定要离开吗？")
                    .setNegativeButton("离开", new EvaluateLeaveClickListener(this))
                    .setPositiveButton("继续评估", new EvaluateContinueClickListener(this))
                    .show();
        } else {
            // 关闭当前窗口
            activity.finish();
        }
    }


}
