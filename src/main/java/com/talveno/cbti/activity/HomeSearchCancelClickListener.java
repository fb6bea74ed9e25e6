/*
 * Relays a debounced click on the bound HomeSearchActivity view to activity.onClick with the view.
 * Several search listeners call that one method, which chooses the action from the view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchCancelClickListener extends DebouncingOnClickListener {

    final HomeSearchActivity activity;
    final HomeSearchActivity_ViewBinding binding;

    HomeSearchCancelClickListener(HomeSearchActivity_ViewBinding homeSearchActivity_ViewBinding, HomeSearchActivity homeSearchActivity) {
        this.binding = homeSearchActivity_ViewBinding;
        this.activity = homeSearchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
