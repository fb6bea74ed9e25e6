/*
 * Forwards a click from one view bound by MyPersonalNewFragment_ViewBinding to the fragment's
 * onViewClicked.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalViewClickListener15 extends DebouncingOnClickListener {
    final MyPersonalNewFragment_ViewBinding binding;
    final MyPersonalNewFragment fragment;

    PersonalViewClickListener15(MyPersonalNewFragment_ViewBinding binding, MyPersonalNewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener filters rapid repeat taps before doClick runs, and the view
     * argument lets onViewClicked tell the bound views apart.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
