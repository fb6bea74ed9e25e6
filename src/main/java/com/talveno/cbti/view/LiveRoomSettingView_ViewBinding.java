/*
 * Binds the views of a LiveRoomSettingView to its fields with ButterKnife and releases them again.
 * The constructor looks up each required view by id in the source view, casts it and stores it on
 * the target. The five radio buttons also get a click listener each, and are kept in private
 * fields so that unbind can detach those listeners later. unbind works once: it clears the
 * target's fields, removes the five listeners and then drops the target, and a second call throws.
 */
package com.talveno.cbti.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class LiveRoomSettingView_ViewBinding<T extends LiveRoomSettingView> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value here marks the binding
   * as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this button; the other four view
   * fields below follow the same rule.
   */
  private View musicCloseView;

  private View musicOpenView;

  private View videoStandView;

  private View videoHighView;

  private View videoFluView;

  @UiThread
  public LiveRoomSettingView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.rb_music_close, "field 'rbMusicClose' and method 'onClick'");
    target.rbMusicClose = Utils.castView(view, R.id.rb_music_close, "field 'rbMusicClose'", RadioButton.class);
    musicCloseView = view;
    // Each listener is built with both this binding and the target, so it holds references to both
    // until unbind clears it.
    view.setOnClickListener(new LiveRoomSettingClickOne(this,target));
    view = Utils.findRequiredView(source, R.id.rb_music_open, "field 'rbMusicOpen' and method 'onClick'");
    target.rbMusicOpen = Utils.castView(view, R.id.rb_music_open, "field 'rbMusicOpen'", RadioButton.class);
    musicOpenView = view;
    view.setOnClickListener(new LiveRoomSettingClickTwo(this,target));
    // The radio groups and the title only need the field set, so they take the one-step typed
    // lookup and get no listener.
    target.rgMusic = Utils.findRequiredViewAsType(source, R.id.rg_music, "field 'rgMusic'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_video_stand, "field 'rbVideoStand' and method 'onClick'");
    target.rbVideoStand = Utils.castView(view, R.id.rb_video_stand, "field 'rbVideoStand'", RadioButton.class);
    videoStandView = view;
    view.setOnClickListener(new LiveRoomSettingClickThree(this,target));
    view = Utils.findRequiredView(source, R.id.rb_video_high, "field 'rbVideoHigh' and method 'onClick'");
    target.rbVideoHigh = Utils.castView(view, R.id.rb_video_high, "field 'rbVideoHigh'", RadioButton.class);
    videoHighView = view;
    view.setOnClickListener(new LiveRoomSettingClickFour(this,target));
    view = Utils.findRequiredView(source, R.id.rb_video_flu, "field 'rbVideoFlu' and method 'onClick'");
    target.rbVideoFlu = Utils.castView(view, R.id.rb_video_flu, "field 'rbVideoFlu'", RadioButton.class);
    videoFluView = view;
    view.setOnClickListener(new LiveRoomSettingClickFive(this,target));
    target.rgVideo = Utils.findRequiredViewAsType(source, R.id.rg_video, "field 'rgVideo'", RadioGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so a repeat call throws here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rbMusicClose = null;
    target.rbMusicOpen = null;
    target.rgMusic = null;
    target.rbVideoStand = null;
    target.rbVideoHigh = null;
    target.rbVideoFlu = null;
    target.rgVideo = null;
    target.title = null;

    // Removing the listeners breaks each view's link back to this binding and its target, so a
    // click after unbinding does not reach the target.
    musicCloseView.setOnClickListener(null);
    musicCloseView = null;
    musicOpenView.setOnClickListener(null);
    musicOpenView = null;
    videoStandView.setOnClickListener(null);
    videoStandView = null;
    videoHighView.setOnClickListener(null);
    videoHighView = null;
    videoFluView.setOnClickListener(null);
    videoFluView = null;

    this.target = null;
  }
}
