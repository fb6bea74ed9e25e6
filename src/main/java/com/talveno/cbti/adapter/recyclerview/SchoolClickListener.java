/*
 * Passes the school bean captured at bind time to the adapter's school click listener when one is
 * set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.MVP.model.IndexModel;

class SchoolClickListener implements View.OnClickListener {
    final SchoolAdapter adapter;

    final IndexModel.SchoolBean school;

    SchoolClickListener(SchoolAdapter adapter, IndexModel.SchoolBean school) {
        this.adapter = adapter;
        this.school = school;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The bean itself, not a position, is sent.
            adapter.listener.onSchoolClick(school);
        }
    }
}
