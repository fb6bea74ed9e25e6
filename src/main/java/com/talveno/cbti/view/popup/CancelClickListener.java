/*
 * Click handler for the cancel text that dismisses its ListPopup, passing true to dismiss.
 */
package com.talveno.cbti.view.popup;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ListPopup popup;

    CancelClickListener(ListPopup listPopup){
        this.popup = listPopup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss(true);
    }
}
