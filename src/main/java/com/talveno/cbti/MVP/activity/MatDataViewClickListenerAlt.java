/*
 * A second debounced forwarder for the mat data screen. Like MatDataViewClickListener, each
 * accepted tap reaches MatDataActivity.onClickView with the tapped view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatDataViewClickListenerAlt extends DebouncingOnClickListener {
    final MatDataActivity_ViewBinding viewBinding;
    final MatDataActivity target;

    MatDataViewClickListenerAlt(MatDataActivity_ViewBinding matDataActivity_ViewBinding, MatDataActivity matDataActivity) {
        this.viewBinding = matDataActivity_ViewBinding;
        this.target = matDataActivity;
    }

    public void doClick(View view) {
        this.target.onClickView(view);
    }
}
