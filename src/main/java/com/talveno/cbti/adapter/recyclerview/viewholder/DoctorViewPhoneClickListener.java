/*
 * Forwards clicks on the holder's phone view to the holder. onClickView also receives the offline
 * and general doctor taps, so it works out the action from the tapped view it is passed.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by ButterKnife; each handled tap reaches HospitalizeDoctorViewHolder.onClickView with its view.
 */
class DoctorViewPhoneClickListener extends DebouncingOnClickListener {
    final HospitalizeDoctorViewHolder_ViewBinding binding;
    final HospitalizeDoctorViewHolder target;

    DoctorViewPhoneClickListener(HospitalizeDoctorViewHolder_ViewBinding binding, HospitalizeDoctorViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This runs only for taps that pass the debouncing base class.
        target.onClickView(view);
    }
}
