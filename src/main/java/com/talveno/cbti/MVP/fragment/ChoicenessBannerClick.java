/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener that drops rapid repeat
 * clicks and passes the rest to the fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoicenessBannerClick extends DebouncingOnClickListener {
    final ChoicenessFragment_ViewBinding binding;
    final ChoicenessFragment fragment;
    ChoicenessBannerClick(ChoicenessFragment_ViewBinding instance,
                          ChoicenessFragment fragmentInstance){
        this.binding = instance;
        this.fragment = fragmentInstance;
    }
    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so onViewClicked decides what to do from the
        // view it receives.
        fragment.onViewClicked(view);
    }
}
