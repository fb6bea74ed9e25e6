/*
 * Click listener for the player fragment: DebouncingOnClickListener filters out closely spaced
 * taps, and each remaining one reaches RelaxMusicPlayerFragment.onClickView with its view.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerClickListener6 extends DebouncingOnClickListener {
    final RelaxMusicPlayerFragment fragment;
    final RelaxMusicPlayerFragment_ViewBinding binding;

    PlayerClickListener6(RelaxMusicPlayerFragment_ViewBinding binding, RelaxMusicPlayerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickView(view);
    }
}
