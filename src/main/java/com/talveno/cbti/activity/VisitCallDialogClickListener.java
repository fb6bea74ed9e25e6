/*
 * Click handler for the notice dialog button that VisitCallOrderCallback shows. Its onClick does
 * nothing itself.
 */
package com.talveno.cbti.activity;

import android.view.View;

class VisitCallDialogClickListener implements View.OnClickListener {
    final VisitCallOrderCallback parent;

    VisitCallDialogClickListener(VisitCallOrderCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View view) {

    }
}
