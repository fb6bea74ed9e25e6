/*
 * Forwards one debounced click from a view in the chat fragment's binding to the fragment's shared
 * onViewClicked handler. The ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListenerF extends DebouncingOnClickListener {
  final ChatNewFragment_ViewBinding binding;
  final ChatNewFragment fragment;

  ChatClickListenerF(ChatNewFragment_ViewBinding chatNewFragment_ViewBinding, ChatNewFragment chatNewFragment) {
    this.binding = chatNewFragment_ViewBinding;
    this.fragment = chatNewFragment;
  }

  /**
   * The tapped view is passed on unchanged, so onViewClicked must tell the views apart by the view
   * it receives.
   */
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
