/*
 * Sends search-button clicks to the activity's onViewClicked, the same handler the back-button
 * listener calls. ButterKnife's DebouncingOnClickListener filters rapid repeat clicks first.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicNewSearchSearchClickListener extends DebouncingOnClickListener {
    final MusicNewSearchActivity_ViewBinding binding;
    final MusicNewSearchActivity             activity;

    MusicNewSearchSearchClickListener(final MusicNewSearchActivity_ViewBinding binding, final MusicNewSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
