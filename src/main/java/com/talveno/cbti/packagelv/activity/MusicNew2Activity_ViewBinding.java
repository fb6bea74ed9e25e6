/*
 * Connects a MusicNew2Activity's fields to views in an inflated layout and wires click handling
 * for five of those views, then undoes both in unbind. The constructor runs the parent binding
 * first, then looks up each view by resource id and assigns it to the matching activity field. The
 * five clickable views are also kept in private fields here, because unbind needs them to remove
 * their listeners after the activity fields have been cleared. The constructor must finish before
 * unbind is called, since unbind dereferences those five views without checking for null.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.packagelv.view.CircleSeekBar;

public class MusicNew2Activity_ViewBinding<T extends MusicNew2Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * Views that were given click listeners. Each is set in the constructor and nulled in unbind, so
   * they are non-null only between the two.
   */
  private View imgbackView;
  private View imgsearchView;
  private View imgGuidanceView;
  private View layouyonclickView;
  private View textReloadView;

  /**
   * Must run on the UI thread. Butter Knife's required lookups throw if an id is missing from the
   * layout or the view has the wrong class, so the layout has to contain every id used below. The
   * quoted strings only name the field in that error message.
   */
  @UiThread
  public MusicNew2Activity_ViewBinding(final T activity, View source) {
    super(activity, source);

    activity.tabMusic = Utils.findRequiredViewAsType(source, R.id.tab_music, "field 'tabMusic'", XTabLayout.class);
    activity.musicViewpager = Utils.findRequiredViewAsType(source, R.id.music_viewpager, "field 'musicViewpager'", ViewPager.class);
    activity.circleSeekbar = Utils.findRequiredViewAsType(source, R.id.circle_seekbar, "field 'circleSeekbar'", CircleSeekBar.class);
    View view;
    // Clickable views are found as plain Views first and cast separately, so the same View object
    // can be assigned to the field, stored for unbind and given a listener. Its description also
    // names onViewClicked, so a missing-view error mentions the handler as well.
    view = Utils.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    activity.imgback = Utils.castView(view, R.id.imgback, "field 'imgback'", ImageView.class);
    imgbackView = view;
    // The listener receives both this binding and the activity. The same pattern repeats for
    // search, guidance, the clickable layout and reload.
    view.setOnClickListener(new MusicNew2BackClickListener(this, activity));
    activity.texttitle = Utils.findRequiredViewAsType(source, R.id.texttitle, "field 'texttitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgsearch, "field 'imgsearch' and method 'onViewClicked'");
    activity.imgsearch = Utils.castView(view, R.id.imgsearch, "field 'imgsearch'", ImageView.class);
    imgsearchView = view;
    view.setOnClickListener(new MusicNew2SearchClickListener(this, activity));
    activity.layoutplayer1 = Utils.findRequiredViewAsType(source, R.id.layoutplayer1, "field 'layoutplayer1'", RelativeLayout.class);
    activity.textimeStart = Utils.findRequiredViewAsType(source, R.id.textime_start, "field 'textimeStart'", TextView.class);
    activity.texttimeEnd = Utils.findRequiredViewAsType(source, R.id.texttime_end, "field 'texttimeEnd'", TextView.class);
    activity.llContainernew = Utils.findRequiredViewAsType(source, R.id.ll_containernew, "field 'llContainernew'", LinearLayout.class);
    activity.layoutplayer2 = Utils.findRequiredViewAsType(source, R.id.layoutplayer2, "field 'layoutplayer2'", RelativeLayout.class);
    activity.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    activity.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    activity.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    activity.recyclerGuide = Utils.findRequiredViewAsType(source, R.id.recycler_guide, "field 'recyclerGuide'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_guidance, "field 'imgGuidance' and method 'onViewClicked'");
    activity.imgGuidance = Utils.castView(view, R.id.img_guidance, "field 'imgGuidance'", ImageView.class);
    imgGuidanceView = view;
    view.setOnClickListener(new MusicNew2GuidanceClickListener(this, activity));
    activity.layoutGuidance = Utils.findRequiredViewAsType(source, R.id.layout_guidance, "field 'layoutGuidance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layouyonclick, "field 'layouyonclick' and method 'onViewClicked'");
    activity.layouyonclick = Utils.castView(view, R.id.layouyonclick, "field 'layouyonclick'", LinearLayout.class);
    layouyonclickView = view;
    view.setOnClickListener(new MusicNew2LayoutClickListener(this, activity));
    activity.imgplay2 = Utils.findRequiredViewAsType(source, R.id.imgplay2, "field 'imgplay2'", ImageView.class);
    activity.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
    activity.layoutbgzry = Utils.findRequiredViewAsType(source, R.id.layoutbgzry, "field 'layoutbgzry'", LinearLayout.class);
    activity.llContainernewzry = Utils.findRequiredViewAsType(source, R.id.ll_containernewzry, "field 'llContainernewzry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_reload, "field 'textReload' and method 'onViewClicked'");
    activity.textReload = Utils.castView(view, R.id.text_reload, "field 'textReload'", TextView.class);
    textReloadView = view;
    view.setOnClickListener(new MusicNew2ReloadClickListener(this, activity));
    activity.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    activity.imgmusciplay = Utils.findRequiredViewAsType(source, R.id.imgmusciplay, "field 'imgmusciplay'", ImageView.class);
    activity.layoutfragemne = Utils.findRequiredViewAsType(source, R.id.layoutfragemne, "field 'layoutfragemne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before super.unbind runs, so the rest of this method works from
    // that reference whatever the parent does to this.target.
    MusicNew2Activity target = this.target;
    super.unbind();
    // Nulling every bound field lets the activity drop its view references once the binding is
    // released.
    target.tabMusic = null;
    target.musicViewpager = null;
    target.circleSeekbar = null;
    target.imgback = null;
    target.texttitle = null;
    target.imgsearch = null;
    target.layoutplayer1 = null;
    target.textimeStart = null;
    target.texttimeEnd = null;
    target.llContainernew = null;
    target.layoutplayer2 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.recyclerGuide = null;
    target.imgGuidance = null;
    target.layoutGuidance = null;
    target.layouyonclick = null;
    target.imgplay2 = null;
    target.layoutbg = null;
    target.layoutbgzry = null;
    target.llContainernewzry = null;
    target.textReload = null;
    target.layoutNodata = null;
    target.imgmusciplay = null;
    target.layoutfragemne = null;

    // Listeners are removed from the stored views rather than from the activity fields, because
    // those fields were already nulled above.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
    imgsearchView.setOnClickListener(null);
    imgsearchView = null;
    imgGuidanceView.setOnClickListener(null);
    imgGuidanceView = null;
    layouyonclickView.setOnClickListener(null);
    layouyonclickView = null;
    textReloadView.setOnClickListener(null);
    textReloadView = null;
  }
}
