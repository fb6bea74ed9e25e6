/*
 * Returns from the evaluation screen to the main screen: it starts MainActivity through the
 * screen's own startActivity(Class) helper, then finishes the evaluation screen.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.activity.MainActivity;

class EvaluateNewBackToMainListener implements android.view.View.OnClickListener {
    final EvaluateNewActivity activity;

    EvaluateNewBackToMainListener(EvaluateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.startActivity(MainActivity.class);
        // 关闭当前窗口
        activity.finish();
    }


}
