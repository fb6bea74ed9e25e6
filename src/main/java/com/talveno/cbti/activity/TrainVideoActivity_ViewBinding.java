/*
 * Wires the views of the train video screen into a TrainVideoActivity once its layout exists, and
 * removes that wiring again. The constructor looks up each required id in the source view, casts
 * it to the field's declared type and stores it on the target. Nine clickable views also get their
 * own listener object, built from this binding and the target, and are kept in view0 to view8.
 * unbind relies on the constructor having filled those nine slots: it clears every target field it
 * set, then detaches each stored listener and drops the stored view. The base binding runs first
 * in both directions.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T so that a subclass of TrainVideoActivity can be bound by the same code and still
 * be seen with its own type as the target.
 */
public class TrainVideoActivity_ViewBinding<T extends TrainVideoActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TrainVideoActivity_ViewBinding(T target, View source) {
        // Calls the base binding before any lookup here, so the base class's views are handled
        // before the ones below.
        super(target, source);
        // Each lookup throws an exception quoting the description string if the id is missing from
        // source or the view is not of the given class. A layout change that drops or retypes one
        // of these views therefore fails when the screen is bound, not later.
        target.videoMainImg = Utils.findRequiredViewAsType(source, R.id.video_main_img, "field 'videoMainImg'", ImageView.class);
        target.videoClass = Utils.findRequiredViewAsType(source, R.id.video_class, "field 'videoClass'", TextView.class);
        target.videoTabLayout = Utils.findRequiredViewAsType(source, R.id.video_tab_layout, "field 'videoTabLayout'", XTabLayout.class);
        target.videoViewpager = Utils.findRequiredViewAsType(source, R.id.video_viewpager, "field 'videoViewpager'", ViewPager.class);
        target.trainVideoVideo = Utils.findRequiredViewAsType(source, R.id.train_video_video, "field 'trainVideoVideo'", JCVideoPlayerStandard.class);
        // One local is reused for every clickable view. It is found untyped first, so the same
        // instance can be cast into the field, remembered for unbind and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.train_video_title_left_click, "field 'trainVideoTitleLeftClick' and method 'onViewClicked'");
        target.trainVideoTitleLeftClick = Utils.castView(view, R.id.train_video_title_left_click, "field 'trainVideoTitleLeftClick'", ImageView.class);
        // Kept in a binding field because unbind needs this view to remove its listener after the
        // target's own field has already been cleared.
        view0 = view;
        // Each clickable view gets a separate listener class built with this binding and the
        // target; what a click does is defined in that class.
        view.setOnClickListener(new TrainVideoClickOne(this, target));
        target.trainVideoTitle = Utils.findRequiredViewAsType(source, R.id.train_video_title, "field 'trainVideoTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.train_video_title_click, "field 'trainVideoTitleRightClick' and method 'onViewClicked'");
        target.trainVideoTitleRightClick = Utils.castView(view, R.id.train_video_title_click, "field 'trainVideoTitleRightClick'", ImageView.class);
        view1 = view;
        view.setOnClickListener(new TrainVideoClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.train_video_show_close_click, "field 'trainVideoShowCloseClick' and method 'onViewClicked'");
        target.trainVideoShowCloseClick = Utils.castView(view, R.id.train_video_show_close_click, "field 'trainVideoShowCloseClick'", ImageView.class);
        view2 = view;
        view.setOnClickListener(new TrainVideoClickThree(this, target));
        target.trainVideoPlay = Utils.findRequiredViewAsType(source, R.id.train_video_play, "field 'trainVideoPlay'", RelativeLayout.class);
        target.trainVideoShow = Utils.findRequiredViewAsType(source, R.id.train_video_show, "field 'trainVideoShow'", RelativeLayout.class);
        target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", ConstraintLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // divider is bound as a plain View, so no cast is applied.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_train_video_vip, "field 'll_train_video_vip' and method 'onViewClicked'");
        target.ll_train_video_vip = Utils.castView(view, R.id.ll_train_video_vip, "field 'll_train_video_vip'", LinearLayout.class);
        view3 = view;
        view.setOnClickListener(new TrainVideoClickFour(this, target));
        target.ll_pro_vip = Utils.findRequiredViewAsType(source, R.id.ll_pro_vip, "field 'll_pro_vip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_pro_vip, "field 'tv_buy_pro_vip' and method 'onViewClicked'");
        target.tv_buy_pro_vip = Utils.castView(view, R.id.tv_buy_pro_vip, "field 'tv_buy_pro_vip'", TextView.class);
        view4 = view;
        view.setOnClickListener(new TrainVideoClickFive(this, target));
        target.ll_buy_vip = Utils.findRequiredViewAsType(source, R.id.ll_buy_vip, "field 'll_buy_vip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'tv_buy_vip' and method 'onViewClicked'");
        target.tv_buy_vip = Utils.castView(view, R.id.tv_buy_vip, "field 'tv_buy_vip'", TextView.class);
        view5 = view;
        view.setOnClickListener(new TrainVideoClickSix(this, target));
        target.tv_viptip = Utils.findRequiredViewAsType(source, R.id.tv_viptip, "field 'tv_viptip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_vip_buy, "field 'img_vip_buy' and method 'onViewClicked'");
        target.img_vip_buy = Utils.castView(view, R.id.img_vip_buy, "field 'img_vip_buy'", Button.class);
        view6 = view;
        view.setOnClickListener(new TrainVideoClickSeven(this, target));
        view = Utils.findRequiredView(source, R.id.btn_buy_video, "field 'btn_buy_video' and method 'onViewClicked'");
        target.btn_buy_video = Utils.castView(view, R.id.btn_buy_video, "field 'btn_buy_video'", Button.class);
        view7 = view;
        view.setOnClickListener(new TrainVideoClickEight(this, target));
        // The close image only gets a click listener and no target field receives it. That is why
        // unbind clears no field for it but still detaches view8.
        view = Utils.findRequiredView(source, R.id.img_vip_close, "method 'onViewClicked'");
        view8 = view;
        view.setOnClickListener(new TrainVideoClickNine(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, so the nulling below does
        // not depend on what the base class leaves in this.target.
        T target = this.target;
        super.unbind();
        // Clears every field the constructor assigned, in the same order, so the activity holds no
        // bound views after unbinding.
        target.videoMainImg = null;
        target.videoClass = null;
        target.videoTabLayout = null;
        target.videoViewpager = null;
        target.trainVideoVideo = null;
        target.trainVideoTitleLeftClick = null;
        target.trainVideoTitle = null;
        target.trainVideoTitleRightClick = null;
        target.trainVideoShowCloseClick = null;
        target.trainVideoPlay = null;
        target.trainVideoShow = null;
        target.head_layout = null;
        target.collapsingToolbarLayout = null;
        target.divider = null;
        target.toolbar = null;
        target.app_bar_layout = null;
        target.ll_train_video_vip = null;
        target.ll_pro_vip = null;
        target.tv_buy_pro_vip = null;
        target.ll_buy_vip = null;
        target.tv_buy_vip = null;
        target.tv_viptip = null;
        target.img_vip_buy = null;
        target.btn_buy_video = null;

        // Listeners are detached through the remembered views rather than the target's fields,
        // which are already null at this point; view8 has no target field at all.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
    }

    /**
     * One slot for each listener installed in the constructor, view0 to view8 in binding order.
     * unbind reads every slot, so all nine must be set before it runs.
     */
    private View
            view0,
            view1,
            view2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8
    ;
}
