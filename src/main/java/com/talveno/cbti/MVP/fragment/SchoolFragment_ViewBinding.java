/*
 * Injects the list view into SchoolFragment.recyclerView by id and clears the field on unbind, so
 * the fragment keeps no reference to the destroyed layout.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class SchoolFragment_ViewBinding<T extends SchoolFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public SchoolFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind() so the field can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
