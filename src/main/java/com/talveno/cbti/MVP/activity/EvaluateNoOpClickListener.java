/*
 * Click listener for the evaluation screen that accepts clicks and does nothing with them.
 */
package com.talveno.cbti.MVP.activity;

class EvaluateNoOpClickListener implements android.view.View.OnClickListener {
    final EvaluateNewActivity activity;

    EvaluateNoOpClickListener(EvaluateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {

    }


}
