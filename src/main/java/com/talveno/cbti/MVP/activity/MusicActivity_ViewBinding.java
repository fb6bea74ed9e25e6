/*
 * Connects MusicActivity's annotated fields and click handler to its layout. The constructor looks
 * up each required view in source, casts it to the field's type and stores it on the target. The
 * three clickable views are also kept in this object so that unbind can clear their listeners.
 * unbind nulls every field it set and detaches those listeners, so the activity no longer holds
 * those views.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MusicActivity_ViewBinding<T extends MusicActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View imgSearchBackView;
  private View etSearchView;
  private View frSearchView;

  @UiThread
  public MusicActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A missing view makes the lookup fail at once with the description string, naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.img_search_back, "field 'imgSearchBack' and method 'onViewClicked'");
    target.imgSearchBack = Utils.castView(view, R.id.img_search_back, "field 'imgSearchBack'", ImageView.class);
    imgSearchBackView = view;
    // The debouncing listener keeps rapid repeat taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses the same onViewClicked as the back image; the activity tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener, so they are found and cast in one call.
    target.llTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
    target.tabMusic = Utils.findRequiredViewAsType(source, R.id.tab_music, "field 'tabMusic'", XTabLayout.class);
    target.musicViewpager = Utils.findRequiredViewAsType(source, R.id.music_viewpager, "field 'musicViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fr_search, "field 'frSearch' and method 'onViewClicked'");
    target.frSearch = Utils.castView(view, R.id.fr_search, "field 'frSearch'", FrameLayout.class);
    frSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topPlaceHolder = Utils.findRequiredView(source, R.id.top_place_holder, "field 'topPlaceHolder'");
  }

  @Override
  public void unbind() {
    // Takes the target into a local first, so clearing its fields below does not rely on the
    // inherited reference after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.imgSearchBack = null;
    target.etSearch = null;
    target.llTopTitle = null;
    target.tabMusic = null;
    target.musicViewpager = null;
    target.frSearch = null;
    target.topPlaceHolder = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    imgSearchBackView.setOnClickListener(null);
    imgSearchBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    frSearchView.setOnClickListener(null);
    frSearchView = null;
  }
}
