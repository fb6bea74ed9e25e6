/*
 * Binds the closed-live screen's views into fields of the target fragment when constructed, and
 * clears them in unbind. Every lookup is required: a missing id fails at construction, with the
 * quoted field name in the error message. The cover view also gets a click listener, and its
 * reference is kept here so that unbind can detach that listener.
 */
package com.talveno.cbti.MVP.live;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.LiveRoomSettingView;

public class LiveCloseFullFragment_ViewBinding<T extends LiveCloseFullFragment> extends BaseFragment_ViewBinding<T> {
    private View closeSettingCoverView;

    @UiThread
    public LiveCloseFullFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.videoView = Utils.findRequiredViewAsType(source, R.id.close_video_view, "field 'videoView'", AliyunVodPlayerView.class);
        target.liveCloseSettingView = Utils.findRequiredViewAsType(source, R.id.live_lose_setting_view, "field 'liveCloseSettingView'", LiveRoomSettingView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPlayBack = Utils.findRequiredViewAsType(source, R.id.tv_play_back, "field 'tvPlayBack'", TextView.class);
        target.rcyPlayback = Utils.findRequiredViewAsType(source, R.id.rcy_playback, "field 'rcyPlayback'", RecyclerView.class);
        target.coverLayout = Utils.findRequiredViewAsType(source, R.id.cover_layout, "field 'coverLayout'", ConstraintLayout.class);
        // The cover is found as a plain View first and then cast, so the same view both fills
        // closeSettingCover and carries the listener.
        View view = Utils.findRequiredView(source, R.id.close_setting_cover, "field 'closeSettingCover' and method 'onClick'");
        target.closeSettingCover = Utils.castView(view, R.id.close_setting_cover, "field 'closeSettingCover'", FrameLayout.class);
        closeSettingCoverView = view;
        view.setOnClickListener(new LiveCloseFullClickListener(this, target));
        target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    /**
     * Call unbind at most once: it sets closeSettingCoverView to null, so a second call throws
     * NullPointerException at the listener reset.
     */
    @Override
    public void unbind() {
        LiveCloseFullFragment target = (LiveCloseFullFragment) this.target;

        super.unbind();

        target.videoView = null;
        target.liveCloseSettingView = null;
        target.tvStatus = null;
        target.tvPlayBack = null;
        target.rcyPlayback = null;
        target.coverLayout = null;
        target.closeSettingCover = null;
        target.viewNoData = null;
        target.tvNoData = null;

        // Detaching drops the listener that was built from this binding and the target.
        closeSettingCoverView.setOnClickListener(null);
        closeSettingCoverView = null;
    }
}
