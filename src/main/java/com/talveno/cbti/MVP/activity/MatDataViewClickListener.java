/*
 * Forwards debounced clicks on bound mat data views to MatDataActivity.onClickView, passing the
 * tapped view so the activity can tell which control was pressed.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatDataViewClickListener extends DebouncingOnClickListener {
    final MatDataActivity_ViewBinding viewBinding;
    final MatDataActivity target;

    MatDataViewClickListener(MatDataActivity_ViewBinding matDataActivity_ViewBinding, MatDataActivity matDataActivity) {
        this.viewBinding = matDataActivity_ViewBinding;
        this.target = matDataActivity;
    }

    public void doClick(View view) {
        this.target.onClickView(view);
    }
}
