/*
 * Asks the record listener to add a new record when the list header is tapped. The header has no
 * position, so none is passed.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class OldRecordHeaderClickListener implements View.OnClickListener {

    final OldRecordMedicineAdapter adapter;

    OldRecordHeaderClickListener(OldRecordMedicineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.recordAllListener) {
            adapter.recordAllListener.onAddRecord();
        }
    }
}
