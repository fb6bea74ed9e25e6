/*
 * Binds the knowledge fragment's RecyclerView and SwipeRefreshLayout fields to views in the
 * inflated layout, and nulls them again on unbind. Both lookups are required, so a layout missing
 * either id fails while the binding is built, with the quoted field name in the error.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class DoctorAdviceKnowledgeFragment_ViewBinding<T extends DoctorAdviceKnowledgeFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public DoctorAdviceKnowledgeFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the field clears below do not go through
    // this.target after the base class has run.
    DoctorAdviceKnowledgeFragment target = (DoctorAdviceKnowledgeFragment) this.target;

    super.unbind();

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
