/*
 * Binds the container, label and recycler views of the recommend pager fragment by id and throws
 * if any is missing. unbind nulls those fields; there are no listeners to remove.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.leochuan.AutoPlayRecyclerView;

public class RelaxMusicRecommendViewPagerFragment_ViewBinding<T extends RelaxMusicRecommendViewPagerFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public RelaxMusicRecommendViewPagerFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tv_label = Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", AutoPlayRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the three fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.container = null;
    target.tv_label = null;
    target.recycler = null;
  }
}
