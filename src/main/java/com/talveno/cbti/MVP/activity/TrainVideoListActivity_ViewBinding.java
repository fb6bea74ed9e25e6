/*
 * Binds six views of the training video list into fields of a TrainVideoListActivity and attaches
 * a click listener to the about image. unbind clears those fields and detaches the listener, so it
 * must follow the constructor.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.titlebar.GrayTitleBarViewWithLine;

public class TrainVideoListActivity_ViewBinding<T extends TrainVideoListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This is kept only so that unbind can remove the listener from the about image.
   */
  private View imgAboutCbtView;

  @UiThread
  public TrainVideoListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.cbtTitleBar = Utils.findRequiredViewAsType(source, R.id.cbt_title_bar, "field 'cbtTitleBar'", GrayTitleBarViewWithLine.class);
    target.cbtTitle = Utils.findRequiredViewAsType(source, R.id.cbt_title, "field 'cbtTitle'", TextView.class);
    target.cbtSubtitle = Utils.findRequiredViewAsType(source, R.id.cbt_subtitle, "field 'cbtSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_about_cbt, "field 'imgAboutCbt' and method 'onViewClicked'");
    target.imgAboutCbt = Utils.castView(view, R.id.img_about_cbt, "field 'imgAboutCbt'", ImageView.class);
    imgAboutCbtView = view;
    // The listener is built from this binding and the target.
    view.setOnClickListener(new TrainVideoListClickListener(this, target));
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.videoListRcv = Utils.findRequiredViewAsType(source, R.id.video_list_rcv, "field 'videoListRcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and the nulling below uses that local
    // copy.
    T target = this.target;
    super.unbind();

    target.cbtTitleBar = null;
    target.cbtTitle = null;
    target.cbtSubtitle = null;
    target.imgAboutCbt = null;
    target.tvContent = null;
    target.videoListRcv = null;

    // The listener holds the binding and the target, so it is cleared before the view reference is
    // dropped.
    imgAboutCbtView.setOnClickListener(null);
    imgAboutCbtView = null;
  }
}
