/*
 * Connects the sixteen views of one doctor-advice list row to the matching holder fields, and
 * clears all sixteen again on unbind. Nine fields are looked up with a concrete type. The four
 * doctorAdviceFooter views are kept as plain View, since the adapter only changes their
 * visibility. The constructor fills every field before the adapter binds any data, and unbind
 * nulls each one and then the target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.waterRipple.WaterRippleFrameLayout;

public class DoctorAdviceListAdapter$ViewHolder_ViewBinding<T extends DoctorAdviceListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorAdviceListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // inflated row or is of another view type. A bad layout therefore fails when the holder is
    // created, not later during a bind.
    target.missionAdviceImg = Utils.findRequiredViewAsType(source, R.id.mission_advice_img, "field 'missionAdviceImg'", ImageView.class);
    target.missionAdviceBall = Utils.findRequiredViewAsType(source, R.id.mission_advice_ball, "field 'missionAdviceBall'", ImageView.class);
    target.missionAdviceTitle = Utils.findRequiredViewAsType(source, R.id.mission_advice_title, "field 'missionAdviceTitle'", TextView.class);
    target.missionAdviceStatusImg = Utils.findRequiredViewAsType(source, R.id.mission_advice_status_img, "field 'missionAdviceStatusImg'", ImageView.class);
    target.missionAdviceStatusText = Utils.findRequiredViewAsType(source, R.id.mission_advice_status_text, "field 'missionAdviceStatusText'", TextView.class);
    target.missionAdviceStatus = Utils.findRequiredViewAsType(source, R.id.mission_advice_status, "field 'missionAdviceStatus'", LinearLayout.class);
    target.missionAdviceContent = Utils.findRequiredViewAsType(source, R.id.mission_advice_content, "field 'missionAdviceContent'", RecyclerView.class);
    target.missionAdviceFooter = Utils.findRequiredViewAsType(source, R.id.mission_advice_footer, "field 'missionAdviceFooter'", TextView.class);
    target.customClick = Utils.findRequiredViewAsType(source, R.id.custom_click, "field 'customClick'", LinearLayout.class);
    // These lookups have no type argument, so only a View is needed.
    target.doctorAdviceFooter = Utils.findRequiredView(source, R.id.doctor_advice_footer, "field 'doctorAdviceFooter'");
    target.doctorAdviceFooter1 = Utils.findRequiredView(source, R.id.doctor_advice_footer1, "field 'doctorAdviceFooter1'");
    target.doctorAdviceFooter2 = Utils.findRequiredView(source, R.id.doctor_advice_footer2, "field 'doctorAdviceFooter2'");
    target.waterRippleFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_water_ripple, "field 'waterRippleFrameLayout'", WaterRippleFrameLayout.class);
    target.doctorAdviceFooter3 = Utils.findRequiredView(source, R.id.doctor_advice_footer3, "field 'doctorAdviceFooter3'");
    target.missionAdviceBall2 = Utils.findRequiredViewAsType(source, R.id.mission_advice_ball2, "field 'missionAdviceBall2'", ImageView.class);
    target.llWaterRipple = Utils.findRequiredViewAsType(source, R.id.ll_water_ripple, "field 'llWaterRipple'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionAdviceImg = null;
    target.missionAdviceBall = null;
    target.missionAdviceTitle = null;
    target.missionAdviceStatusImg = null;
    target.missionAdviceStatusText = null;
    target.missionAdviceStatus = null;
    target.missionAdviceContent = null;
    target.missionAdviceFooter = null;
    target.customClick = null;
    target.doctorAdviceFooter = null;
    target.doctorAdviceFooter1 = null;
    target.doctorAdviceFooter2 = null;
    target.waterRippleFrameLayout = null;
    target.doctorAdviceFooter3 = null;
    target.missionAdviceBall2 = null;
    target.llWaterRipple = null;

    // Without a target, this binding cannot be used again after unbind.
    this.target = null;
  }
}
