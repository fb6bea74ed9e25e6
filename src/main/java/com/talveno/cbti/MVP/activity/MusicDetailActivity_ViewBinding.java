/*
 * Looks up the music detail screen's views in the inflated layout and stores them in the
 * activity's fields. It then attaches click listeners to four clickable views: the back icon, the
 * share icon, the buy-VIP notice row and the share frame. The constructor runs on the UI thread
 * after the base binding has done its own lookups. Every lookup is required, so a layout missing
 * any of these ids fails during binding, with the quoted field name in the message. Views that get
 * listeners are also kept in private fields, so that unbind() can clear every activity field it
 * set and then detach and drop those listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.MusicDetailAnimView;
import com.talveno.cbti.view.RotateImageView;

public class MusicDetailActivity_ViewBinding<T extends MusicDetailActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Each of these four fields holds a clickable view only so that unbind() can remove its
     * listener; all four are null again after unbind().
     */
    private View imgLeftBackView;
    private View imgShareView;
    private View llBuyVipNoticeView;
    private View frShareView;

    @UiThread
    public MusicDetailActivity_ViewBinding(final T target, View source) {
        // The base binding binds its own views first, so this subclass handles only the
        // music-detail ids.
        super(target, source);

        View view;
        // For a clickable view, the plain View is fetched first and then cast to the field's type.
        // That one reference can then be stored for unbind() and also given its listener.
        view = Utils.findRequiredView(source, R.id.img_left_back, "field 'imgLeftBack' and method 'onViewClicked'");
        target.imgLeftBack = Utils.castView(view, R.id.img_left_back, "field 'imgLeftBack'", ImageView.class);
        imgLeftBackView = view;
        // Each listener is built with both this binding and the target activity.
        view.setOnClickListener(new MusicDetailFirstViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        imgShareView = view;
        view.setOnClickListener(new MusicDetailSecondViewClickListener(this, target));
        // Display-only views are fetched and cast in one call; they get no listener and no private
        // reference here.
        target.tvBuyVipNotice = Utils.findRequiredViewAsType(source, R.id.tv_buy_vip_notice, "field 'tvBuyVipNotice'", TextView.class);
        target.imgRotateArt = Utils.findRequiredViewAsType(source, R.id.img_rotate_art, "field 'imgRotateArt'", RotateImageView.class);
        target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
        target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
        target.imgMusicLine = Utils.findRequiredViewAsType(source, R.id.img_music_line, "field 'imgMusicLine'", ImageView.class);
        target.recyclerGuide = Utils.findRequiredViewAsType(source, R.id.recycler_guide, "field 'recyclerGuide'", RecyclerView.class);
        target.tvTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_time_play, "field 'tvTimePlay'", TextView.class);
        target.tvTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_time_total, "field 'tvTimeTotal'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.tvMusicTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_music_time_close, "field 'tvMusicTimeClose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_buy_vip_notice, "field 'llBuyVipNotice' and method 'onViewClicked'");
        target.llBuyVipNotice = Utils.castView(view, R.id.ll_buy_vip_notice, "field 'llBuyVipNotice'", LinearLayout.class);
        llBuyVipNoticeView = view;
        view.setOnClickListener(new MusicDetailThirdViewClickListener(this, target));
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        // topPlaceHolder is stored as a plain View, so no cast is made and a view of any type with
        // this id is accepted.
        target.topPlaceHolder = Utils.findRequiredView(source, R.id.top_place_holder, "field 'topPlaceHolder'");
        target.musicDetailAnimView = Utils.findRequiredViewAsType(source, R.id.music_detail_anim_view, "field 'musicDetailAnimView'", MusicDetailAnimView.class);
        view = Utils.findRequiredView(source, R.id.fr_share, "field 'fr_share' and method 'onViewClicked'");
        target.fr_share = Utils.castView(view, R.id.fr_share, "field 'fr_share'", FrameLayout.class);
        frShareView = view;
        view.setOnClickListener(new MusicDetailFourthViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() runs, and every field clearing
        // below goes through that copy.
        MusicDetailActivity target = (MusicDetailActivity) this.target;

        super.unbind();

        // Nulling each field the constructor set lets the activity drop its references to the
        // bound views.
        target.imgLeftBack = null;
        target.imgShare = null;
        target.tvBuyVipNotice = null;
        target.imgRotateArt = null;
        target.tvMusicType = null;
        target.tvMusicName = null;
        target.imgMusicLine = null;
        target.recyclerGuide = null;
        target.tvTimePlay = null;
        target.tvTimeTotal = null;
        target.seekbar = null;
        target.tvMusicTimeClose = null;
        target.llBuyVipNotice = null;
        target.llContainer = null;
        target.loadingView = null;
        target.topPlaceHolder = null;
        target.musicDetailAnimView = null;
        target.fr_share = null;

        // Each listener is removed before its saved view is dropped, because once the field is
        // null this binding has no reference left to detach it from.
        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        llBuyVipNoticeView.setOnClickListener(null);
        llBuyVipNoticeView = null;
        frShareView.setOnClickListener(null);
        frShareView = null;
    }
}
