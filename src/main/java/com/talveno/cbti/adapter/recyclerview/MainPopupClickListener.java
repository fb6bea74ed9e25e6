/*
 * Passes the alert bound to a popup row to the adapter's listener through onAlertClick when the
 * row is tapped. The listener field is read on every click, so a listener set later still applies.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.MVP.model.Main5Model;

class MainPopupClickListener implements View.OnClickListener {

    final MainPopupAdapter adapter;
    final Main5Model.Alert alert;

    MainPopupClickListener(MainPopupAdapter adapter, Main5Model.Alert alert) {
        this.adapter = adapter;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onAlertClick(alert);
        }
    }
}
