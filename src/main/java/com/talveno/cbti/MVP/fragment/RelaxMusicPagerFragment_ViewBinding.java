/*
 * Binds RelaxMusicPagerFragment's pager, tab layout, loading view and purchase hint to views in
 * the inflated layout. Each lookup fails at once if the view is missing or has the wrong type. The
 * hint view is also the click target, sending clicks to onClickView through a debouncing listener.
 * unbind clears the fields and detaches that listener.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.LoadingView;

public class RelaxMusicPagerFragment_ViewBinding<T extends RelaxMusicPagerFragment> extends BaseFragment_ViewBinding<T> {
  private View clickToBuyView;

  @UiThread
  public RelaxMusicPagerFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a TextView before it is assigned.
    View view = Utils.findRequiredView(source, R.id.tv_click_to_buy_music, "field 'tv_click_to_buy_music' and method 'onClickView'");
    target.tv_click_to_buy_music = Utils.castView(view, R.id.tv_click_to_buy_music, "field 'tv_click_to_buy_music'", TextView.class);
    // Kept so unbind can remove the click listener after the field itself has been cleared.
    clickToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.view_pager = null;
    target.tab_layout = null;
    target.loading_view = null;
    target.tv_click_to_buy_music = null;

    clickToBuyView.setOnClickListener(null);
    clickToBuyView = null;
  }
}
