/*
 * Connects GuideMusicActivity to its inflated layout: the constructor finds the tips text view and
 * stores it on the activity. It then attaches click listeners to the arrow and relax-music views,
 * each built with this binding and the target. unbind reverses every step and nulls the target, so
 * it may run only once.
 */
package com.talveno.cbti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class GuideMusicActivity_ViewBinding<T extends GuideMusicActivity> implements Unbinder {
  protected T target;

  private View arrowView;

  private View relaxMusicLayoutView;

  @UiThread
  public GuideMusicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    arrowView = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    arrowView.setOnClickListener(new GuideMusicArrowClickListener(this, target));
    relaxMusicLayoutView = Utils.findRequiredView(source, R.id.relax_music_layout, "method 'onClick'");
    relaxMusicLayoutView.setOnClickListener(new GuideMusicRelaxMusicClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws here instead of touching views that
    // the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tips = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
    relaxMusicLayoutView.setOnClickListener(null);
    relaxMusicLayoutView = null;

    this.target = null;
  }
}
