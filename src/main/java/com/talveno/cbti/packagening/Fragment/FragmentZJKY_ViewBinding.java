/*
 * Finds the recycler view in source, checks that it is a RecyclerView and assigns it to the
 * target; unbind clears that field after the base unbind has run.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class FragmentZJKY_ViewBinding<T extends FragmentZJKY> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public FragmentZJKY_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.recyclerview = null;
  }
}
