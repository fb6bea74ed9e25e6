/*
 * Binds and releases the three views of a doctor search row for
 * SleepClassSearchDoctorAdapter.ViewHolder. The constructor looks up each view by id in the row
 * and stores it in the matching holder field. unbind nulls those fields and drops the holder, so
 * it can run only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SleepClassSearchDoctorAdapter$ViewHolder_ViewBinding<T extends SleepClassSearchDoctorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepClassSearchDoctorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class, so the row layout must contain all three views.
    target.sleepClassSearchDoctorImg = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_doctor_img, "field 'sleepClassSearchDoctorImg'", CircleImageView.class);
    target.sleepClassSearchDoctorName = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_doctor_name, "field 'sleepClassSearchDoctorName'", TextView.class);
    target.sleepClassSearchDoctorHos = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_doctor_hos, "field 'sleepClassSearchDoctorHos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sleepClassSearchDoctorImg = null;
    target.sleepClassSearchDoctorName = null;
    target.sleepClassSearchDoctorHos = null;

    this.target = null;
  }
}
