/*
 * Connects RevisitStep4InsideFragment's annotated fields to views in the inflated layout and
 * routes clicks on the copy view to onViewClicked. The constructor looks up each view by id in
 * source, and each required lookup fails with an error naming the field if the id is missing or
 * the view has the wrong type. unbind reverses this: it nulls every injected field and detaches
 * the click listener, so the fragment no longer holds views from a destroyed layout.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class RevisitStep4InsideFragment_ViewBinding<T extends RevisitStep4InsideFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View copyView;

  @UiThread
  public RevisitStep4InsideFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvExpressStatus = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tvExpressStatus'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    // The copy view is looked up once and used both for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // triggers only one copy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'tvPatientAddress'", TextView.class);
    target.rcyMedicine4 = Utils.findRequiredViewAsType(source, R.id.rcy_medicine4, "field 'rcyMedicine4'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below can still be cleared
    // after the base runs.
    T target = this.target;
    super.unbind();

    target.tvExpressStatus = null;
    target.tvExpressName = null;
    target.tvExpressNum = null;
    target.tvCopy = null;
    target.llExpress = null;
    target.tvPatientName = null;
    target.tvPhone = null;
    target.tvPatientAddress = null;
    target.rcyMedicine4 = null;
    target.tvTotal = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the fragment reachable.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
