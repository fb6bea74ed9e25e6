/*
 * Binds RelaxMusicGuidanceFragment's recycler_view field to the view with that id in the inflated
 * layout, and fails at once if it is missing or not a RecyclerView. unbind clears the field again.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class RelaxMusicGuidanceFragment_ViewBinding<T extends RelaxMusicGuidanceFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public RelaxMusicGuidanceFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recycler_view = null;
  }
}
