/*
 * Assigns each view that SleepClassSearchActivity declares from the source layout. On the cancel
 * text it installs a SearchClickListener built with this binding and the target. unbind clears
 * those fields, detaches that listener and drops the stored view.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepClassSearchActivity_ViewBinding<T extends SleepClassSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener from the exact view it was set on.
   */
  private View noClickView;

  @UiThread
  public SleepClassSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each required lookup stops binding with an error that names the field if the id is absent or
    // the view has another type.
    target.sleepClassSearchEdit = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_edit, "field 'sleepClassSearchEdit'", EditText.class);
    // Looked up once as a View, then cast to TextView for the field and reused for the listener,
    // so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.sleep_class_search_no_click, "field 'sleepClassSearchNoClick' and method 'onViewClicked'");
    target.sleepClassSearchNoClick = Utils.castView(view, R.id.sleep_class_search_no_click, "field 'sleepClassSearchNoClick'", TextView.class);
    noClickView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.sleepClassSearchDoctorRcy = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_doctor_rcy, "field 'sleepClassSearchDoctorRcy'", RecyclerView.class);
    target.sleepClassSearchDoctorShow = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_doctor_show, "field 'sleepClassSearchDoctorShow'", LinearLayout.class);
    target.sleepClassSearchVideoRcy = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_video_rcy, "field 'sleepClassSearchVideoRcy'", RecyclerView.class);
    target.sleepClassSearchVideoShow = Utils.findRequiredViewAsType(source, R.id.sleep_class_search_video_show, "field 'sleepClassSearchVideoShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so the clearing below acts on the target that was bound at
    // construction.
    T target = this.target;
    super.unbind();

    target.sleepClassSearchEdit = null;
    target.sleepClassSearchNoClick = null;
    target.sleepClassSearchDoctorRcy = null;
    target.sleepClassSearchDoctorShow = null;
    target.sleepClassSearchVideoRcy = null;
    target.sleepClassSearchVideoShow = null;

    // Runs after the fields are nulled, so the stored view is used here instead of the target
    // field, which is already null.
    noClickView.setOnClickListener(null);
    noClickView = null;
  }
}
