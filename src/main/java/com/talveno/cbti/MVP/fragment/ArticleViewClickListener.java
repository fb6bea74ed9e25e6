/*
 * Debounced ButterKnife click listener that passes each accepted click on its bound view to the
 * article fragment's onViewCLick handler, along with the clicked view.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleViewClickListener extends DebouncingOnClickListener {
  final ArticleFragment_ViewBinding binding;
  final ArticleFragment fragment;

  ArticleViewClickListener(ArticleFragment_ViewBinding binding, ArticleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewCLick(view);
  }
}
