/*
 * Forwards debounced clicks to MedicineDiaryFragment.onViewClicked with the clicked view. Any
 * distinction between the views bound to it is made inside that method.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDiaryFirstClickListener extends DebouncingOnClickListener {
    final MedicineDiaryFragment_ViewBinding binding;
    final MedicineDiaryFragment fragment;

    MedicineDiaryFirstClickListener(MedicineDiaryFragment_ViewBinding binding, MedicineDiaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
