/*
 * Sends each click that passes the Butter Knife debounce, from views bound by
 * MarketProductOneFragment_ViewBinding, to the fragment's onViewClicked together with the clicked
 * view.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketProductOneClickListener extends DebouncingOnClickListener {

    final MarketProductOneFragment_ViewBinding viewBinding;
    final MarketProductOneFragment fragment;

    MarketProductOneClickListener(MarketProductOneFragment_ViewBinding binding, MarketProductOneFragment fragment) {
        this.viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
