/*
 * Connects RecordMyModeActivity's fields to its layout and attaches click listeners to the back
 * and save views, keeping each clicked view so unbind can detach its listener. unbind clears the
 * activity's view fields and removes the listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class RecordMyModeActivity_ViewBinding<T extends RecordMyModeActivity> extends com.talveno.cbti.activity.BaseActivity_ViewBinding<T> {
  private View backView;
  private View saveView;

  @UiThread
  public RecordMyModeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.record_my_mode_back_click, "field 'recordMyModeBackClick' and method 'onViewClicked'");
    target.recordMyModeBackClick = Utils.castView(view, R.id.record_my_mode_back_click, "field 'recordMyModeBackClick'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RecordModeBackClickListener(this, target));
    target.recordMyModeRcy = Utils.findRequiredViewAsType(source, R.id.record_my_mode_rcy, "field 'recordMyModeRcy'", RecyclerView.class);
    // The save view has no field in the activity, so it is looked up only to attach its click
    // listener; the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.record_my_mode_save_click, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new RecordModeSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the clears below use the target this binding was built with.
    T target = this.target;
    super.unbind();

    target.recordMyModeBackClick = null;
    target.recordMyModeRcy = null;

    // Detaching the listeners drops their references to the activity; each field is nulled
    // afterwards, so this binding cannot be unbound twice.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
