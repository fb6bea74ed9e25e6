/*
 * Connects the layout of a Music4ControllerFragmentNewZRY to its thirteen view fields. The
 * constructor finds each view by id and casts it. For the loop, start/pause and time-stop views it
 * also attaches one listener object each and keeps the view. unbind clears all thirteen target
 * fields, then detaches the three listeners and drops the kept views, so it relies on the
 * constructor having run and is meant to be called once.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class Music4ControllerFragmentNewZRY_ViewBinding<T extends Music4ControllerFragmentNewZRY> extends BaseFragment_ViewBinding<T> {
  /**
   * These three fields keep the clickable views for unbind, because the target's own fields are
   * already null by the time the listeners are removed.
   */
  private View loopClickView;

  private View startPauseClickView;

  private View timeStopClickView;

  @UiThread
  public Music4ControllerFragmentNewZRY_ViewBinding(T target, View source) {
    super(target, source);

    target.imgLoopGray = Utils.findRequiredViewAsType(source, R.id.img_loop_gray, "field 'imgLoopGray'", ImageView.class);
    target.rlMusicLoopGray = Utils.findRequiredViewAsType(source, R.id.rl_music_loop_gray, "field 'rlMusicLoopGray'", RelativeLayout.class);
    target.imgLoopPurple = Utils.findRequiredViewAsType(source, R.id.img_loop_purple, "field 'imgLoopPurple'", ImageView.class);
    target.frMusicLoopPurple = Utils.findRequiredViewAsType(source, R.id.fr_music_loop_purple, "field 'frMusicLoopPurple'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fr_loop, "field 'frLoop' and method 'onViewClicked'");
    target.frLoop = Utils.castView(view, R.id.fr_loop, "field 'frLoop'", LinearLayout.class);
    loopClickView = view;
    // Each clickable view gets its own listener object, built with this binding and the target.
    view.setOnClickListener(new ZryViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_start_pause, "field 'imgStartPause' and method 'onViewClicked'");
    target.imgStartPause = Utils.castView(view, R.id.img_start_pause, "field 'imgStartPause'", ImageButton.class);
    startPauseClickView = view;
    view.setOnClickListener(new ZryViewClickListenerTwo(this, target));
    target.imgTimeStop = Utils.findRequiredViewAsType(source, R.id.img_time_stop, "field 'imgTimeStop'", ImageView.class);
    target.tvMusicTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_music_time_close, "field 'tvMusicTimeClose'", TextView.class);
    target.rlTimeStop = Utils.findRequiredViewAsType(source, R.id.rl_time_stop, "field 'rlTimeStop'", RelativeLayout.class);
    target.imgTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.img_time_stop_purple, "field 'imgTimeStopPurple'", ImageView.class);
    target.tvTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.tv_time_stop_purple, "field 'tvTimeStopPurple'", TextView.class);
    target.frTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.fr_time_stop_purple, "field 'frTimeStopPurple'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fr_time_stop, "field 'frTimeStop' and method 'onViewClicked'");
    target.frTimeStop = Utils.castView(view, R.id.fr_time_stop, "field 'frTimeStop'", LinearLayout.class);
    timeStopClickView = view;
    view.setOnClickListener(new ZryViewClickListenerThree(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the base class unbinds, and its fields are cleared
    // through that copy.
    T target = this.target;
    super.unbind();
    target.imgLoopGray = null;
    target.rlMusicLoopGray = null;
    target.imgLoopPurple = null;
    target.frMusicLoopPurple = null;
    target.frLoop = null;
    target.imgStartPause = null;
    target.imgTimeStop = null;
    target.tvMusicTimeClose = null;
    target.rlTimeStop = null;
    target.imgTimeStopPurple = null;
    target.tvTimeStopPurple = null;
    target.frTimeStopPurple = null;
    target.frTimeStop = null;

    // Clearing the listeners releases the listener objects, which were given this binding and the
    // target.
    loopClickView.setOnClickListener(null);
    loopClickView = null;
    startPauseClickView.setOnClickListener(null);
    startPauseClickView = null;
    timeStopClickView.setOnClickListener(null);
    timeStopClickView = null;
  }
}
