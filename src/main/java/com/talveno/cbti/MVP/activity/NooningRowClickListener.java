/*
 * Filters rapid repeat taps through ButterKnife's debouncing base class, then forwards the tapped
 * view to AddMedicineDiaryActivity.onViewClicked, the one handler that tells this control apart by
 * its view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NooningRowClickListener extends DebouncingOnClickListener{

    final AddMedicineDiaryActivity_ViewBinding binding ;

    final AddMedicineDiaryActivity activity;
    NooningRowClickListener(AddMedicineDiaryActivity_ViewBinding binding, AddMedicineDiaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
