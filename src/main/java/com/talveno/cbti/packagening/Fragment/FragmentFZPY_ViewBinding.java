/*
 * Finds the recycler view and the no-data view in source, assigns both to the target and clears
 * them again in unbind.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class FragmentFZPY_ViewBinding<T extends FragmentFZPY> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public FragmentFZPY_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A plain findRequiredView with no cast, since viewNoData is typed as View.
    target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.recyclerview = null;
    target.viewNoData = null;
  }
}
