package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the fragment. The debouncing base class drops repeat clicks that arrive in
 * quick succession.
 */
class FragmentClickListener extends DebouncingOnClickListener {
    final Music4ControllerFragment_ViewBinding binding;
    final Music4ControllerFragment fragment;

    FragmentClickListener(Music4ControllerFragment_ViewBinding ViewBinding, Music4ControllerFragment music4controllerfragment) {
        binding = ViewBinding;
        fragment = music4controllerfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
