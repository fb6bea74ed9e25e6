/*
 * Binds each of LiveRoomActivity's view fields by id from the source view, casting it to the
 * field's type, and attaches click listeners to the refresh text and the cover view; unbind
 * reverses this. Every lookup is required, so butterknife's Utils calls throw if a view is missing
 * or has another type, and the quoted descriptions name the field or method in that error.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.LiveRoomSettingView;
import com.talveno.cbti.view.myview.UISwitchButton;

public class LiveRoomActivity_ViewBinding<T extends LiveRoomActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the two click listeners.
   */
  private View viewRefresh;
  private View viewCover;

  @UiThread
  public LiveRoomActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVodPlayerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    // tv_refresh is found once as a plain View and then cast, because the same view both fills
    // tvRefresh and receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new LiveRoomViewClickListener(this, target));
    target.clCover = Utils.findRequiredViewAsType(source, R.id.cl_cover, "field 'clCover'", ConstraintLayout.class);
    target.checkboxLiveMusic = Utils.findRequiredViewAsType(source, R.id.checkbox_live_music, "field 'checkboxLiveMusic'", UISwitchButton.class);
    target.liveFrameBase = Utils.findRequiredViewAsType(source, R.id.live_frame_base, "field 'liveFrameBase'", FrameLayout.class);
    target.liveRoomSettingView = Utils.findRequiredViewAsType(source, R.id.live_room_setting_view, "field 'liveRoomSettingView'", LiveRoomSettingView.class);
    target.settingCover = Utils.findRequiredViewAsType(source, R.id.setting_cover, "field 'settingCover'", LinearLayout.class);
    // view_cover only receives a click listener; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.view_cover, "method 'onClick'");
    viewCover = view;
    view.setOnClickListener(new LiveRoomViewClickListenerAlt(this, target));
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() so the clearing below does not depend on
    // the inherited field afterwards. Nulling the fields lets the activity's null checks on
    // videoView and liveRoomSettingView see the unbound state.
    T target = this.target;
    super.unbind();

    target.videoView = null;
    target.tab = null;
    target.viewpager = null;
    target.imgCover = null;
    target.tvLiveStatus = null;
    target.tvLiveTime = null;
    target.tvRefresh = null;
    target.clCover = null;
    target.checkboxLiveMusic = null;
    target.liveFrameBase = null;
    target.liveRoomSettingView = null;
    target.settingCover = null;

    // Detaches the listeners, which were built with this binding and the target.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewCover.setOnClickListener(null);
    viewCover = null;
  }
}
