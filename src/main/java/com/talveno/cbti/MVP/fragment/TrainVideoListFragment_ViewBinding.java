/*
 * Binds the video RecyclerView field of TrainVideoListFragment from the layout and nulls it in
 * unbind; the lookup throws if video_rcy is missing.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class TrainVideoListFragment_ViewBinding<T extends TrainVideoListFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public TrainVideoListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.videoRcy = Utils.findRequiredViewAsType(source, R.id.video_rcy, "field 'videoRcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.videoRcy = null;
  }
}
