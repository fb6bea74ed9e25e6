/*
 * Forwards debounced clicks on bound views to FastAskActivity.onClick with the tapped view. Unlike
 * FastAskBoxClickListener, rapid repeat taps are filtered before they reach the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FastAskViewClickListener extends DebouncingOnClickListener {
    final FastAskActivity_ViewBinding viewBinding;
    final FastAskActivity target;

    FastAskViewClickListener(FastAskActivity_ViewBinding fastAskActivity_ViewBinding, FastAskActivity fastAskActivity) {
        this.viewBinding = fastAskActivity_ViewBinding;
        this.target = fastAskActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}
