/*
 * Sends each click that survives the ButterKnife debounce to the medicine list activity's
 * onViewClicked with the tapped view; the base class drops rapid repeat taps.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineListClickBinding2 extends DebouncingOnClickListener {
    final MedicineListActivity_ViewBinding binding;
    final MedicineListActivity activity;

    MedicineListClickBinding2(MedicineListActivity_ViewBinding binding, MedicineListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
