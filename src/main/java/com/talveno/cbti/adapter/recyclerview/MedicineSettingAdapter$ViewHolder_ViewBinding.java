/*
 * Looks up the five views of a MedicineSettingAdapter row holder and assigns them to the holder:
 * name text, on/off switch, days text, flow layout of time labels and divider line. Unbind nulls
 * all five and the target, and throws if called a second time.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class MedicineSettingAdapter$ViewHolder_ViewBinding<T extends MedicineSettingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicineSettingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here is required, so a layout missing any id fails at bind time with an
    // exception naming that field.
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.switchButtonMedicine = Utils.findRequiredViewAsType(source, R.id.switch_button_medicine, "field 'switchButtonMedicine'", SwitchButton.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    // The divider is taken as a plain View because the adapter only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMedicineName = null;
    target.switchButtonMedicine = null;
    target.tvDays = null;
    target.flowlayout = null;
    target.line = null;

    this.target = null;
  }
}
