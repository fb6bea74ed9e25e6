/*
 * Butter Knife view binding for LiveRePlayActivity. The constructor assigns the player, intro
 * text, frame, setting view and settings cover fields, and it hooks a click listener onto the
 * cover view. unbind clears those fields and removes the listener. Each lookup is required, so a
 * missing id fails during binding with the quoted description.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.LiveRoomSettingView;

public class LiveRePlayActivity_ViewBinding<T extends LiveRePlayActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener from the cover view.
   */
  private View coverView;

  @UiThread
  public LiveRePlayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.videoView = Utils.findRequiredViewAsType(source, R.id.replay_video_view, "field 'videoView'", AliyunVodPlayerView.class);
    target.liveReplayIntroduce = Utils.findRequiredViewAsType(source, R.id.live_replay_introduce, "field 'liveReplayIntroduce'", TextView.class);
    target.liveFrameBase = Utils.findRequiredViewAsType(source, R.id.live_frame_base, "field 'liveFrameBase'", FrameLayout.class);
    target.liveRoomSettingView = Utils.findRequiredViewAsType(source, R.id.live_room_setting_view, "field 'liveRoomSettingView'", LiveRoomSettingView.class);
    target.settingCover = Utils.findRequiredViewAsType(source, R.id.setting_cover, "field 'settingCover'", LinearLayout.class);
    View view;
    // The quoted description names the activity's onViewClicked, the method whose click handling
    // hides the settings cover.
    view = Utils.findRequiredView(source, R.id.view_cover, "method 'onViewClicked'");
    coverView = view;
    view.setOnClickListener(new LiveRePlayViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below works on the
    // object that was bound.
    T target = (T)this.target;

    super.unbind();

    // Nulling videoView here leaves the activity's lifecycle methods with nothing to forward to,
    // because each of them checks this field for null first.
    target.videoView = null;
    target.liveReplayIntroduce = null;
    target.liveFrameBase = null;
    target.liveRoomSettingView = null;
    target.settingCover = null;

    // Detaching the listener stops the cover view from holding the binding and the activity after
    // unbinding.
    coverView.setOnClickListener(null);
    coverView = null;
  }
}
