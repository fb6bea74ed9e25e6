/*
 * Submits the answers collected on the more-record screen through the presenter when the adapter's
 * middle button is clicked.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.adapter.recyclerview.RecordMoreAdapter;

class MoreAdapterAddListener implements RecordMoreAdapter.OnMiddleClickListener {
    final RecordMoreActivity activity;

    MoreAdapterAddListener(RecordMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMiddleClick() {
        activity.presenter.submitAnswer();
    }
}
