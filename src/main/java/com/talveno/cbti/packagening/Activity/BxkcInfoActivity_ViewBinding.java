/*
 * Binds each view of BxkcInfoActivity's layout into the activity's fields and attaches click
 * listeners to the five clickable areas that onViewClicked handles. The constructor looks every
 * view up in source. findRequiredView and its typed variant fail when an id is missing, and the
 * description strings name the field in that error. Clickable views are also kept in this object's
 * fields so unbind can remove their listeners. unbind runs the base unbind first, then nulls every
 * bound field and detaches those listeners, so the activity must not touch these views afterwards.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class BxkcInfoActivity_ViewBinding<T extends BxkcInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View gobuyView;
  private View gobuyVipView;
  private View kbView;
  private View xdView;
  private View closeView;

  @UiThread
  public BxkcInfoActivity_ViewBinding(T target, View source) {
    // super binds the base activity's views before the ones below.
    super(target, source);

    // Reused for each clickable view: it is looked up as a plain View, cast to the field's type,
    // saved for unbind and given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.videoMainImg = Utils.findRequiredViewAsType(source, R.id.video_main_img, "field 'videoMainImg'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.videoClass = Utils.findRequiredViewAsType(source, R.id.video_class, "field 'videoClass'", TextView.class);
    target.viewpagerBxkcInfo = Utils.findRequiredViewAsType(source, R.id.viewpager_bxkc_info, "field 'viewpagerBxkcInfo'", ViewPager.class);
    target.imgzhanweibg = Utils.findRequiredViewAsType(source, R.id.imgzhanweibg, "field 'imgzhanweibg'", ImageView.class);
    target.tvBxkcinfo = Utils.findRequiredViewAsType(source, R.id.tv_bxkcinfo, "field 'tvBxkcinfo'", TextView.class);
    target.tvPriceBxkc = Utils.findRequiredViewAsType(source, R.id.tv_price_bxkc, "field 'tvPriceBxkc'", TextView.class);
    // The description names both the field and onViewClicked because this view serves both.
    view = Utils.findRequiredView(source, R.id.layout_gobuy, "field 'layoutGobuy' and method 'onViewClicked'");
    target.layoutGobuy = Utils.castView(view, R.id.layout_gobuy, "field 'layoutGobuy'", LinearLayout.class);
    gobuyView = view;
    view.setOnClickListener(new GoBuyClickListener(this,target));
    target.tvViplooktitle = Utils.findRequiredViewAsType(source, R.id.tv_viplooktitle, "field 'tvViplooktitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_gobuyvip, "field 'layoutGobuyvip' and method 'onViewClicked'");
    target.layoutGobuyvip = Utils.castView(view, R.id.layout_gobuyvip, "field 'layoutGobuyvip'", LinearLayout.class);
    gobuyVipView = view;
    view.setOnClickListener(new GoBuyVipClickListener(this,target));
    target.layoutBxkcBottom = Utils.findRequiredViewAsType(source, R.id.layout_bxkc_bottom, "field 'layoutBxkcBottom'", LinearLayout.class);
    target.tvKb = Utils.findRequiredViewAsType(source, R.id.tv_kb, "field 'tvKb'", TextView.class);
    target.tvXd = Utils.findRequiredViewAsType(source, R.id.tv_xd, "field 'tvXd'", TextView.class);
    target.viewKb = Utils.findRequiredView(source, R.id.view_kb, "field 'viewKb'");
    view = Utils.findRequiredView(source, R.id.layout_kb, "field 'layoutKb' and method 'onViewClicked'");
    target.layoutKb = Utils.castView(view, R.id.layout_kb, "field 'layoutKb'", RelativeLayout.class);
    kbView = view;
    view.setOnClickListener(new KbTabClickListener(this,target));
    target.viewXd = Utils.findRequiredView(source, R.id.view_xd, "field 'viewXd'");
    view = Utils.findRequiredView(source, R.id.layout_xd, "field 'layoutXd' and method 'onViewClicked'");
    target.layoutXd = Utils.castView(view, R.id.layout_xd, "field 'layoutXd'", RelativeLayout.class);
    xdView = view;
    view.setOnClickListener(new XdTabClickListener(this,target));
    target.trainVideoTitleLeftClick = Utils.findRequiredViewAsType(source, R.id.train_video_title_left_click, "field 'trainVideoTitleLeftClick'", ImageView.class);
    target.trainVideoTitle = Utils.findRequiredViewAsType(source, R.id.train_video_title, "field 'trainVideoTitle'", TextView.class);
    target.trainVideoTitleRightClick = Utils.findRequiredViewAsType(source, R.id.train_video_title_click, "field 'trainVideoTitleRightClick'", ImageView.class);
    target.trainVideoShow = Utils.findRequiredViewAsType(source, R.id.train_video_show, "field 'trainVideoShow'", RelativeLayout.class);
    target.trainVideoPlay = Utils.findRequiredViewAsType(source, R.id.train_video_play, "field 'trainVideoPlay'", RelativeLayout.class);
    target.trainVideoVideo = Utils.findRequiredViewAsType(source, R.id.train_video_video, "field 'trainVideoVideo'", JCVideoPlayerStandard.class);
    target.viewheadline = Utils.findRequiredView(source, R.id.viewheadline, "field 'viewheadline'");
    // The close area has no field in the activity, so only its listener is set. closeView is kept
    // so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.train_video_show_close_click, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseVideoClickListener(this,target));
  }

  @Override
  public void unbind() {
    // Keeps a local copy of target before super.unbind, then uses it to null this class's fields.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.appBarLayout = null;
    target.videoMainImg = null;
    target.collapsingToolbarLayout = null;
    target.videoClass = null;
    target.viewpagerBxkcInfo = null;
    target.imgzhanweibg = null;
    target.tvBxkcinfo = null;
    target.tvPriceBxkc = null;
    target.layoutGobuy = null;
    target.tvViplooktitle = null;
    target.layoutGobuyvip = null;
    target.layoutBxkcBottom = null;
    target.tvKb = null;
    target.tvXd = null;
    target.viewKb = null;
    target.layoutKb = null;
    target.viewXd = null;
    target.layoutXd = null;
    target.trainVideoTitleLeftClick = null;
    target.trainVideoTitle = null;
    target.trainVideoTitleRightClick = null;
    target.trainVideoShow = null;
    target.trainVideoPlay = null;
    target.trainVideoVideo = null;
    target.viewheadline = null;

    // Detaching the listeners drops the references they hold to this binding and to the activity.
    gobuyView.setOnClickListener(null);
    gobuyView = null;
    gobuyVipView.setOnClickListener(null);
    gobuyVipView = null;
    kbView.setOnClickListener(null);
    kbView = null;
    xdView.setOnClickListener(null);
    xdView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
