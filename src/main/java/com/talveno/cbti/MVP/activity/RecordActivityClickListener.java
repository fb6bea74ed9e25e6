/*
 * Forwards debounced clicks from the record screen's bound views to RecordActivity.onClick.
 * ButterKnife's DebouncingOnClickListener ignores clicks that arrive too soon after one it has
 * already accepted.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordActivityClickListener extends DebouncingOnClickListener {
    final RecordActivity_ViewBinding binding;
    final RecordActivity activity;

    RecordActivityClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
