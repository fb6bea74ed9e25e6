/*
 * ButterKnife binding for MedicalHistoryFragment. The constructor assigns the six result TextViews
 * to the fragment and attaches a separate click listener to each of the six question rows; each
 * listener holds this binding and the target. Row views are kept in fields so unbind can detach
 * their listeners. unbind clears the fragment's fields, then removes those listeners and drops the
 * references. Every lookup is required, so a layout missing any of these ids fails at bind time.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicalHistoryFragment_ViewBinding<T extends MedicalHistoryFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Held for unbind, which removes their click listeners; otherwise each view would keep its
   * listener, and through it the target, reachable.
   */
  private View loseSleepView;
  private View medicineView;
  private View historyView;
  private View familyHistoryView;
  private View dhView;
  private View legView;

  @UiThread
  public MedicalHistoryFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_lose_sleep_result = Utils.findRequiredViewAsType(source, R.id.tv_lose_sleep_result, "field 'tv_lose_sleep_result'", TextView.class);
    target.tv_eat_medicine_result = Utils.findRequiredViewAsType(source, R.id.tv_eat_medicine_result, "field 'tv_eat_medicine_result'", TextView.class);
    target.tv_history_result = Utils.findRequiredViewAsType(source, R.id.tv_history_result, "field 'tv_history_result'", TextView.class);
    target.tv_family_history = Utils.findRequiredViewAsType(source, R.id.tv_family_history, "field 'tv_family_history'", TextView.class);
    target.tv_dh_result = Utils.findRequiredViewAsType(source, R.id.tv_dh_result, "field 'tv_dh_result'", TextView.class);
    target.tv_leg_result = Utils.findRequiredViewAsType(source, R.id.tv_leg_result, "field 'tv_leg_result'", TextView.class);

    View view;
    // The description names onViewClicked and appears in the error raised if the row is missing.
    view = Utils.findRequiredView(source, R.id.ll_lose_sleep, "method 'onViewClicked'");
    loseSleepView = view;
    // Every row gets its own listener class rather than one shared listener.
    view.setOnClickListener(new MedicalHistoryLoseSleepClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_is_eat_medicine, "method 'onViewClicked'");
    medicineView = view;
    view.setOnClickListener(new MedicalHistoryMedicineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new MedicalHistoryPastHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_family_history, "method 'onViewClicked'");
    familyHistoryView = view;
    view.setOnClickListener(new MedicalHistoryFamilyHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_is_dh, "method 'onViewClicked'");
    dhView = view;
    view.setOnClickListener(new MedicalHistorySnoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_leg_s, "method 'onViewClicked'");
    legView = view;
    view.setOnClickListener(new MedicalHistoryLegTwitchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields below can still be cleared.
    T target = this.target;
    super.unbind();

    target.tv_lose_sleep_result = null;
    target.tv_eat_medicine_result = null;
    target.tv_history_result = null;
    target.tv_family_history = null;
    target.tv_dh_result = null;
    target.tv_leg_result = null;

    // Each listener is removed before its view reference is dropped, so the view no longer points
    // at the listener or its target.
    loseSleepView.setOnClickListener(null);
    loseSleepView = null;
    medicineView.setOnClickListener(null);
    medicineView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    familyHistoryView.setOnClickListener(null);
    familyHistoryView = null;
    dhView.setOnClickListener(null);
    dhView = null;
    legView.setOnClickListener(null);
    legView = null;
  }
}
