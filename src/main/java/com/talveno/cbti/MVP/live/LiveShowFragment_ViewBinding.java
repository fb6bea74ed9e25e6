/*
 * Binds the views of a LiveShowFragment from its inflated layout to the fragment's fields, and
 * later clears them. The constructor lets the base binding do its part first, then looks up each
 * view by resource id through ButterKnife's Utils. Those lookups throw, quoting the field
 * description, when a required view is missing or has the wrong type. unbind runs the base unbind
 * and then nulls the same fields, so the fragment holds no views once its layout is gone.
 */
package com.talveno.cbti.MVP.live;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.rongcloud.chatroomdemo.ui.like.HeartLayout;
import cn.rongcloud.chatroomdemo.ui.panel.CircleImageView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.HostPanel2;
import com.talveno.cbti.view.LiveRoomSettingView;
import com.orzangleli.xdanmuku.DanmuContainerView;

public class LiveShowFragment_ViewBinding<T extends LiveShowFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public LiveShowFragment_ViewBinding(T target, View source) {
        // The base class binds and keeps the target first, so the unbind below can read it back
        // through this.target.
        super(target, source);

        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVodPlayerView.class);
        target.liveRoomSettingView = Utils.findRequiredViewAsType(source, R.id.live_show_setting_view, "field 'liveRoomSettingView'", LiveRoomSettingView.class);
        target.openSettingCover = Utils.findRequiredViewAsType(source, R.id.open_setting_cover, "field 'openSettingCover'", FrameLayout.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
        // Uses the untyped lookup because the field is a plain View and needs no cast.
        target.coverBackground = Utils.findRequiredView(source, R.id.cover_background, "field 'coverBackground'");
        target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_listview, "field 'chatListView'", ListView.class);
        target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
        target.danmuContainerView = Utils.findRequiredViewAsType(source, R.id.danmuContainerView, "field 'danmuContainerView'", DanmuContainerView.class);
        target.layoutHost = Utils.findRequiredViewAsType(source, R.id.layout_host, "field 'layoutHost'", RelativeLayout.class);
        target.ivHostAvater = Utils.findRequiredViewAsType(source, R.id.iv_host_header, "field 'ivHostAvater'", CircleImageView.class);
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_holder_name, "field 'tvHostName'", TextView.class);
        target.hostPanel2 = Utils.findRequiredViewAsType(source, R.id.host_panel, "field 'hostPanel2'", HostPanel2.class);
        target.tvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_room_onlive_people, "field 'tvOnlineNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy of the target before the base unbind runs, so the fields below can
        // still be cleared afterwards.
        T target = this.target;

        super.unbind();

        // Every field bound in the constructor is nulled here, so the fragment keeps no views
        // after teardown; a field added there must also be cleared here.
        target.videoView = null;
        target.liveRoomSettingView = null;
        target.openSettingCover = null;
        target.imgSetting = null;
        target.coverBackground = null;
        target.chatListView = null;
        target.heartLayout = null;
        target.danmuContainerView = null;
        target.layoutHost = null;
        target.ivHostAvater = null;
        target.tvHostName = null;
        target.hostPanel2 = null;
        target.tvOnlineNum = null;
    }
}
