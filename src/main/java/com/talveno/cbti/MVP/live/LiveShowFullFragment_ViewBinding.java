/*
 * Binds the full-screen live fragment's views from an inflated layout into the fragment's fields,
 * and clears them again on unbind, in the ButterKnife style. The constructor lets the base class
 * bind its fields first, then looks up each subclass view by resource id. unbind runs the base
 * unbind, then sets every field bound here back to null. A field added to one method must be added
 * to the other, or it is never bound or keeps a view alive after unbind.
 */
package com.talveno.cbti.MVP.live;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.rongcloud.chatroomdemo.ui.like.HeartLayout;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.WelcomeDanmuView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class LiveShowFullFragment_ViewBinding<T extends LiveShowFullFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Must be called on the UI thread, since it reads views from the hierarchy under source. target
   * is the fragment that receives them.
   */
  @UiThread
  public LiveShowFullFragment_ViewBinding(T target, View source) {
    // The base binding fills the fields declared in the base fragment before these subclass fields
    // are set.
    super(target, source);

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing under source or the view is not of the given class. A wrong id or type therefore
    // fails here at bind time rather than later.
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvPrescribe = Utils.findRequiredViewAsType(source, R.id.tv_prescribe, "field 'tvPrescribe'", TextView.class);
    target.clCover = Utils.findRequiredViewAsType(source, R.id.cl_cover, "field 'clCover'", ConstraintLayout.class);
    target.videoViewSmall = Utils.findRequiredViewAsType(source, R.id.video_view_small, "field 'videoViewSmall'", AliyunVodPlayerView.class);
    target.videoViewBig = Utils.findRequiredViewAsType(source, R.id.video_view_big, "field 'videoViewBig'", AliyunVodPlayerView.class);
    target.imgMusic = Utils.findRequiredViewAsType(source, R.id.img_music, "field 'imgMusic'", ImageView.class);
    // findRequiredView does no cast, so this field and the placeholder fields take a plain View.
    target.coverBackground = Utils.findRequiredView(source, R.id.cover_background, "field 'coverBackground'");
    target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_listview, "field 'chatListView'", ListView.class);
    target.bottom_bar_placeholder = Utils.findRequiredView(source, R.id.bottom_bar_placeholder, "field 'bottom_bar_placeholder'");
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
    target.img_live_back = Utils.findRequiredViewAsType(source, R.id.img_live_back, "field 'img_live_back'", ImageView.class);
    target.video_place_holder = Utils.findRequiredView(source, R.id.video_place_holder, "field 'video_place_holder'");
    target.danmuContainerView = Utils.findRequiredViewAsType(source, R.id.danmuContainerView, "field 'danmuContainerView'", WelcomeDanmuView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayout.class);
    target.tv_notification_msg = Utils.findRequiredViewAsType(source, R.id.tv_notification_msg, "field 'tv_notification_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so clearing the fields below does not depend on this.target after
    // super.unbind has run.
    LiveShowFullFragment target = this.target;

    super.unbind();

    // Nulling each field drops the fragment's references to the views, so the old view tree can be
    // collected while the fragment itself lives on.
    target.tvLiveStatus = null;
    target.tvLiveTime = null;
    target.tvPrescribe = null;
    target.clCover = null;
    target.videoViewSmall = null;
    target.videoViewBig = null;
    target.imgMusic = null;
    target.coverBackground = null;
    target.chatListView = null;
    target.bottom_bar_placeholder = null;
    target.heartLayout = null;
    target.img_live_back = null;
    target.video_place_holder = null;
    target.danmuContainerView = null;
    target.expandableLayout = null;
    target.tv_notification_msg = null;
  }
}
