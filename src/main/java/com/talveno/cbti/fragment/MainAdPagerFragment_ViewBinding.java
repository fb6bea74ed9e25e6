/*
 * Binds MainAdPagerFragment's pager and indicator and sends clicks on the close and more views to
 * its onClickView, which tells them apart by view id. unbind clears the fields and listeners and
 * then the target, so calling it twice throws IllegalStateException.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainAdPagerFragment_ViewBinding<T extends MainAdPagerFragment> implements Unbinder {
  protected T target;

  /**
   * The close and more views have no fields on the fragment, so these references are the only way
   * unbind can detach their listeners.
   */
  private View viewMainAdCloseClick;

  private View viewMainAdMoreClick;

  @UiThread
  public MainAdPagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.main_ad_vp = Utils.findRequiredViewAsType(source, R.id.main_ad_vp, "field 'main_ad_vp'", ViewPager.class);
    target.magic_indicator3 = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magic_indicator3'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_ad_close_click, "method 'onClickView'");
    viewMainAdCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ad_more_click, "method 'onClickView'");
    viewMainAdMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_ad_vp = null;
    target.magic_indicator3 = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so the views
    // stop keeping the fragment reachable.
    viewMainAdCloseClick.setOnClickListener(null);
    viewMainAdCloseClick = null;
    viewMainAdMoreClick.setOnClickListener(null);
    viewMainAdMoreClick = null;

    this.target = null;
  }
}
