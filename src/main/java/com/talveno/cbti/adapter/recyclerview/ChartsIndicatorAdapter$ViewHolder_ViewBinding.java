/*
 * Looks up the single indicator CardView in an inflated indicator item and stores it on
 * ChartsIndicatorAdapter.ViewHolder. unbind clears that field and the target, and throws
 * IllegalStateException if it is called again after that.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class ChartsIndicatorAdapter$ViewHolder_ViewBinding<T extends ChartsIndicatorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChartsIndicatorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view_indicator or if that view is not a CardView.
    target.viewIndicator = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'viewIndicator'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewIndicator = null;

    this.target = null;
  }
}
