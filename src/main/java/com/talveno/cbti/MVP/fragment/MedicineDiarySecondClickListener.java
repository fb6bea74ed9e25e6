/*
 * Forwards debounced clicks to MedicineDiaryFragment.onViewClicked, the same as the first diary
 * click listener. Telling the bound views apart is left to that method.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineDiarySecondClickListener extends DebouncingOnClickListener {
    final MedicineDiaryFragment_ViewBinding binding;
    final MedicineDiaryFragment fragment;

    MedicineDiarySecondClickListener(MedicineDiaryFragment_ViewBinding binding, MedicineDiaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
