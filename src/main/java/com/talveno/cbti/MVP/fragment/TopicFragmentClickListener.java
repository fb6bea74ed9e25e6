/*
 * Forwards clicks from the generated view binding to the fragment's onClickView, with the
 * debouncing base class dropping repeat clicks that arrive before the previous one is handled.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicFragmentClickListener extends DebouncingOnClickListener {

    final TopicFragment_ViewBinding binding;
    final TopicFragment topicFragment;

    TopicFragmentClickListener(TopicFragment_ViewBinding binding, TopicFragment topicFragment) {
        this.binding = binding;
        this.topicFragment = topicFragment;
    }

    @Override
    public void doClick(View view) {
        topicFragment.onClickView(view);
    }
}
