/*
 * Passes a debounced click on the light-header search view to the fragment's shared onClick, which
 * branches on the clicked view.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalizeSearchLightClickListener extends DebouncingOnClickListener {

    final HospitalizeFragment_ViewBinding binding;

    final HospitalizeFragment fragment;

    HospitalizeSearchLightClickListener(HospitalizeFragment_ViewBinding binding, HospitalizeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
