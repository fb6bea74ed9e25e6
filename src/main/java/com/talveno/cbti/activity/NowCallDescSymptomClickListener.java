/*
 * Saves a symptom choice. On click it passes the captured list and label, together with the
 * activity's busId as read at click time, to NowCallDescActivity.saveSymptoms.
 */
package com.talveno.cbti.activity;

import android.view.View;

import java.util.List;

class NowCallDescSymptomClickListener implements View.OnClickListener {
    final NowCallDescActivity activity;
    final List items;
    final String label;

    NowCallDescSymptomClickListener(NowCallDescActivity activity, List items, String label) {
        this.activity = activity;
        this.items = items;
        this.label = label;
    }

    @Override
    public void onClick(View v) {

        activity.saveSymptoms(items, label, activity.busId);

    }
}
