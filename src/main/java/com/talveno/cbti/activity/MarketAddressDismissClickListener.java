/*
 * Cancel button of the region picker: it closes the dialog without copying the staged selection,
 * so the confirmed ids and address text stay unchanged.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MarketAddressDismissClickListener implements View.OnClickListener {

    final MarketAdressActivity activity;

    MarketAddressDismissClickListener(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pickerDialog != null) {
            activity.pickerDialog.dismiss();
        }
    }
}
