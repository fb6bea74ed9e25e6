/*
 * Binds the header's views into HospitalizeHeaderViewHolder's package-private fields when it is
 * created, and clears them again in unbind, so the holder must not be used after unbinding.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * ButterKnife binding of HospitalizeHeaderViewHolder (ButterKnife.bind(holder, headerView) finds it by
 * name); the header's own views, the doctor card's are bound by HospitalizeDoctorViewHolder.
 */
public class HospitalizeHeaderViewHolder_ViewBinding<T extends HospitalizeHeaderViewHolder> implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which also marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public HospitalizeHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.view = source;
    // findRequiredView throws when the id is missing from the layout; the quoted field name only
    // goes into that exception's message.
    target.llMyDoctor = Utils.findRequiredView(source, R.id.ll_my_doctor, "field 'llMyDoctor'");
    target.llBindDoctor = Utils.findRequiredView(source, R.id.ll_bind_doctor, "field 'llBindDoctor'");
    target.llQuickAsk = Utils.findRequiredView(source, R.id.ll_quick_ask, "field 'llQuickAsk'");
    target.llRevisit = Utils.findRequiredView(source, R.id.ll_revisit, "field 'llRevisit'");
    target.llScan = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan'");
    target.llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view = null;
    target.llMyDoctor = null;
    target.llBindDoctor = null;
    target.llQuickAsk = null;
    target.llRevisit = null;
    target.llScan = null;
    target.llSearch = null;
    // Clearing target last lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
