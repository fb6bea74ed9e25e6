/*
 * Opens a picker for the tapped row of the more-record list. Taps on row 0 and on the row at
 * activity.sleepPosition are ignored.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.adapter.recyclerview.RecordMoreAdapter;

class MoreAdapterItemClickListener implements RecordMoreAdapter.OnItemClickListener {
    final RecordMoreActivity activity;

    MoreAdapterItemClickListener(RecordMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (position != 0 &&
                position != activity.sleepPosition) {
            activity.presenter.loadPicker(position);
        }
    }
}
