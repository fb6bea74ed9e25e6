/*
 * Binds the three panel views of SleepDiaryActivity by id and attaches a click listener to the
 * cancel view. It keeps that view so unbind can detach the listener later. A missing view, or a
 * field view of the wrong type, throws during construction. unbind releases the base binding
 * first, then nulls the activity fields, removes the cancel listener and drops the view.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class SleepDiaryActivity_ViewBinding<T extends SleepDiaryActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove its listener; the activity has no field for this view.
   */
  private View cancelClickView;

  @UiThread
  public SleepDiaryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.recordHaveDialogShow = Utils.findRequiredViewAsType(source, R.id.record_have_dialog_show, "field 'recordHaveDialogShow'", LinearLayout.class);
    target.recordHaveDialogTitle = Utils.findRequiredViewAsType(source, R.id.record_have_dialog_title, "field 'recordHaveDialogTitle'", TextView.class);
    target.recordHaveDialogRcy = Utils.findRequiredViewAsType(source, R.id.record_have_dialog_rcy, "field 'recordHaveDialogRcy'", RecyclerView.class);
    // Only existence is checked, not type, because the view gets nothing but a click listener.
    cancelClickView = Utils.findRequiredView(source, R.id.record_have_dialog_cancel_click, "method 'onClick'");
    // The listener is given both this binding and the activity.
    cancelClickView.setOnClickListener(new SleepDiaryCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields below are cleared on that same activity.
    T target = this.target;
    super.unbind();

    target.recordHaveDialogShow = null;
    target.recordHaveDialogTitle = null;
    target.recordHaveDialogRcy = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
