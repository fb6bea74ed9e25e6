/*
 * Adds the click binding for linear_layout to the parent list binding. unbind runs the parent's
 * unbind first, then removes this listener so the view stops holding the fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RelaxMusicRecommendListFragment_ViewBinding<T extends RelaxMusicRecommendListFragment> extends RelaxMusicListFragment_ViewBinding<T> {
  private View viewLinearLayout;

  @UiThread
  public RelaxMusicRecommendListFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.linear_layout, "method 'onClickView'");
    viewLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    viewLinearLayout.setOnClickListener(null);
    viewLinearLayout = null;
  }
}
