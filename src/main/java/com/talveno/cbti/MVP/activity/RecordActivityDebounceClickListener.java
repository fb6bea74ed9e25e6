/*
 * Forwards debounced clicks on the record screen's bound views to RecordActivity.onClick. The base
 * class drops clicks that come too quickly after the last accepted one.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordActivityDebounceClickListener extends DebouncingOnClickListener {
    final RecordActivity_ViewBinding binding;
    final RecordActivity activity;

    RecordActivityDebounceClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
