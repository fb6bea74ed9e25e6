/*
 * Binds and releases the five views of a video search row for
 * SleepClassSearchVideoAdapter.ViewHolder: the thumbnail, the title, name and count text views,
 * and a footer view. The constructor resolves each view by id and stores it in the holder. unbind
 * clears those fields and forgets the holder, after which any further call throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class SleepClassSearchVideoAdapter$ViewHolder_ViewBinding<T extends SleepClassSearchVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepClassSearchVideoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws when the id is absent or the view is not of the requested class, so the row
    // layout must supply every one of these views.
    target.sleepClassSearchVideoImg = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_video_img, "field 'sleepClassSearchVideoImg'", MyImageView.class);
    target.sleepClassSearchVideoTitle = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_video_title, "field 'sleepClassSearchVideoTitle'", TextView.class);
    target.sleepClassSearchVideoName = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_video_name, "field 'sleepClassSearchVideoName'", TextView.class);
    target.sleepClassSearchVideoNum = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_video_num, "field 'sleepClassSearchVideoNum'", TextView.class);
    // The footer is looked up without a type check because the adapter only changes its
    // visibility.
    target.sleepClassSearchVideoFooter = Utils.findRequiredView(source, R.id.sleep_class_search_video_footer, "field 'sleepClassSearchVideoFooter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sleepClassSearchVideoImg = null;
    target.sleepClassSearchVideoTitle = null;
    target.sleepClassSearchVideoName = null;
    target.sleepClassSearchVideoNum = null;
    target.sleepClassSearchVideoFooter = null;

    this.target = null;
  }
}
