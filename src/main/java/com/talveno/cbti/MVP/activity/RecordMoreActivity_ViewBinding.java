/*
 * Connects RecordMoreActivity's annotated fields to the views in its layout and attaches click
 * listeners to the seven clickable views. The constructor looks up each id in source, casts where
 * a specific type is needed, and keeps every clickable view in a private field. unbind later uses
 * those fields to remove the listeners and clears the activity's view fields. Because the lookups
 * are "required", a layout missing any of these ids fails when the binding is constructed rather
 * than later at a click.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class RecordMoreActivity_ViewBinding<T extends RecordMoreActivity> extends com.talveno.cbti.activity.BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listener; one field per clickable view.
   */
  private View backView;
  private View saveView;
  private View normalView;
  private View sleepView;
  private View dialogText1View;
  private View dialogText2View;
  private View dialogCancelView;

  @UiThread
  public RecordMoreActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is not in source; the text is what appears in that error.
    view = Utils.findRequiredView(source, R.id.record_more_back_click, "field 'recordMoreBackClick' and method 'onViewClicked'");
    target.recordMoreBackClick = Utils.castView(view, R.id.record_more_back_click, "field 'recordMoreBackClick'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RecordBackClickListener(this, target));
    // Views without clicks are looked up and cast in one step; nothing is stored for them in this
    // binding.
    target.recordMoreTitle = Utils.findRequiredViewAsType(source, R.id.record_more_title, "field 'recordMoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_more_save_click, "field 'recordMoreSaveClick' and method 'onViewClicked'");
    target.recordMoreSaveClick = Utils.castView(view, R.id.record_more_save_click, "field 'recordMoreSaveClick'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new RecordSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_more_normal_click, "field 'recordMoreNormalClick' and method 'onViewClicked'");
    target.recordMoreNormalClick = Utils.castView(view, R.id.record_more_normal_click, "field 'recordMoreNormalClick'", TextView.class);
    normalView = view;
    view.setOnClickListener(new RecordNormalClickListener(this, target));
    // The underline views are bound as plain View because only their visibility is changed.
    target.recordMoreNormalLine = Utils.findRequiredView(source, R.id.record_more_normal_line, "field 'recordMoreNormalLine'");
    view = Utils.findRequiredView(source, R.id.record_more_sleep_click, "field 'recordMoreSleepClick' and method 'onViewClicked'");
    target.recordMoreSleepClick = Utils.castView(view, R.id.record_more_sleep_click, "field 'recordMoreSleepClick'", TextView.class);
    sleepView = view;
    view.setOnClickListener(new RecordSleepClickListener(this, target));
    target.recordMoreSleepLine = Utils.findRequiredView(source, R.id.record_more_sleep_line, "field 'recordMoreSleepLine'");
    // Only the RecyclerView is bound here; its adapter and listeners are set later by the
    // activity's initRecyclerView.
    target.recordMoreRcy = Utils.findRequiredViewAsType(source, R.id.record_more_rcy, "field 'recordMoreRcy'", RecyclerView.class);
    target.recordMoreDialogTitle = Utils.findRequiredViewAsType(source, R.id.record_more_dialog_title, "field 'recordMoreDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_more_dialog_text1_click, "field 'recordMoreDialogText1Click' and method 'onViewClicked'");
    target.recordMoreDialogText1Click = Utils.castView(view, R.id.record_more_dialog_text1_click, "field 'recordMoreDialogText1Click'", TextView.class);
    dialogText1View = view;
    view.setOnClickListener(new RecordDialogText1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_have_more_text2_click, "field 'recordHaveMoreText2Click' and method 'onViewClicked'");
    target.recordHaveMoreText2Click = Utils.castView(view, R.id.record_have_more_text2_click, "field 'recordHaveMoreText2Click'", TextView.class);
    dialogText2View = view;
    view.setOnClickListener(new RecordDialogText2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_more_dialog_cancel_click, "field 'recordMoreDialogCancelClick' and method 'onViewClicked'");
    target.recordMoreDialogCancelClick = Utils.castView(view, R.id.record_more_dialog_cancel_click, "field 'recordMoreDialogCancelClick'", TextView.class);
    dialogCancelView = view;
    view.setOnClickListener(new RecordDialogCancelClickListener(this, target));
    target.recordMoreDialogShow = Utils.findRequiredViewAsType(source, R.id.record_more_dialog_show, "field 'recordMoreDialogShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() so the clears below do not depend on what
    // the base unbind does to this.target.
    T target = this.target;
    super.unbind();

    // Nulling the fields keeps the activity from holding views after unbinding; calling
    // onViewClicked or showOptions after this would hit null views.
    target.recordMoreBackClick = null;
    target.recordMoreTitle = null;
    target.recordMoreSaveClick = null;
    target.recordMoreNormalClick = null;
    target.recordMoreNormalLine = null;
    target.recordMoreSleepClick = null;
    target.recordMoreSleepLine = null;
    target.recordMoreRcy = null;
    target.recordMoreDialogTitle = null;
    target.recordMoreDialogText1Click = null;
    target.recordHaveMoreText2Click = null;
    target.recordMoreDialogCancelClick = null;
    target.recordMoreDialogShow = null;

    // Removing each listener breaks the view-to-listener-to-activity reference chain; each field
    // is then nulled so a second unbind would throw on the null reference.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
    dialogText1View.setOnClickListener(null);
    dialogText1View = null;
    dialogText2View.setOnClickListener(null);
    dialogText2View = null;
    dialogCancelView.setOnClickListener(null);
    dialogCancelView = null;
  }
}
