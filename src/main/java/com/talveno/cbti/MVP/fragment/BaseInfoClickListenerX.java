/*
 * Forwards each click on the view it is attached to into BaseInfoFragment.onViewClicked.
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseInfoClickListenerX extends DebouncingOnClickListener {
    final BaseInfoFragment_ViewBinding binding;
    final BaseInfoFragment fragment;

    BaseInfoClickListenerX(BaseInfoFragment_ViewBinding binding, BaseInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
