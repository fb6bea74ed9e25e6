/*
 * Butter Knife binding for EditTimeActivity. The constructor looks up each required view in
 * source, assigns it to the activity's package-visible field, and gives each of the five clickable
 * rows its own click action. unbind reverses both steps: it nulls every field, then detaches and
 * drops the stored row views.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class EditTimeActivity_ViewBinding<T extends EditTimeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View sleepLengthClickView;
  private View bedtimeClickView;
  private View uptimeClickView;
  private View alarmClickView;
  private View okClickView;

  @UiThread
  public EditTimeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws IllegalStateException, using the quoted description, when the
    // id is missing from the layout or the view has the wrong type.
    target.editTime1Text1 = Utils.findRequiredViewAsType(source, R.id.edit_time1_text1, "field 'editTime1Text1'", TextView.class);
    target.editTime1Text2 = Utils.findRequiredViewAsType(source, R.id.edit_time1_text2, "field 'editTime1Text2'", TextView.class);
    target.editTime1Img = Utils.findRequiredViewAsType(source, R.id.edit_time1_img, "field 'editTime1Img'", ImageView.class);
    View view;
    // Clickable rows are found as a plain View first and then cast to the field's type, so the
    // same View can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_tiem_click1, "field 'editTiemClick1' and method 'onViewClicked'");
    target.editTiemClick1 = Utils.castView(view, R.id.edit_tiem_click1, "field 'editTiemClick1'", LinearLayout.class);
    sleepLengthClickView = view;
    // Each row gets a distinct action class, constructed with this binding and the target.
    view.setOnClickListener(new com.talveno.cbti.MVP.activity.EditTimeFirstClickAction(this, target));
    target.editTime2Text = Utils.findRequiredViewAsType(source, R.id.edit_time2_text, "field 'editTime2Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tiem_click2, "field 'editTiemClick2' and method 'onViewClicked'");
    target.editTiemClick2 = Utils.castView(view, R.id.edit_tiem_click2, "field 'editTiemClick2'", LinearLayout.class);
    bedtimeClickView = view;
    view.setOnClickListener(new com.talveno.cbti.MVP.activity.EditTimeSecondClickAction(this, target));
    target.editTime3Text = Utils.findRequiredViewAsType(source, R.id.edit_time3_text, "field 'editTime3Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tiem_click3, "field 'editTiemClick3' and method 'onViewClicked'");
    target.editTiemClick3 = Utils.castView(view, R.id.edit_tiem_click3, "field 'editTiemClick3'", LinearLayout.class);
    uptimeClickView = view;
    view.setOnClickListener(new com.talveno.cbti.MVP.activity.EditTimeThirdClickAction(this, target));
    target.editTime4Text = Utils.findRequiredViewAsType(source, R.id.edit_time4_text, "field 'editTime4Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tiem_click4, "field 'editTiemClick4' and method 'onViewClicked'");
    target.editTiemClick4 = Utils.castView(view, R.id.edit_tiem_click4, "field 'editTiemClick4'", LinearLayout.class);
    alarmClickView = view;
    view.setOnClickListener(new com.talveno.cbti.MVP.activity.EditTimeFourthClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.edit_time_ok_click, "field 'editTimeOkClick' and method 'onViewClicked'");
    target.editTimeOkClick = Utils.castView(view, R.id.edit_time_ok_click, "field 'editTimeOkClick'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new com.talveno.cbti.MVP.activity.EditTimeFifthClickAction(this, target));
    // These lookups read only source, so binding them after the clickable rows does not change the
    // result.
    target.editTime1Text3 = Utils.findRequiredViewAsType(source, R.id.edit_time1_text3, "field 'editTime1Text3'", TextView.class);
    target.editTime4Text1 = Utils.findRequiredViewAsType(source, R.id.edit_time4_text1, "field 'editTime4Text1'", TextView.class);
    target.editTime4Text2 = Utils.findRequiredViewAsType(source, R.id.edit_time4_text2, "field 'editTime4Text2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the field clearing below does
    // not depend on the base class's state after it has unbound.
    T target = this.target;
    super.unbind();

    target.editTime1Text1 = null;
    target.editTime1Text2 = null;
    target.editTime1Img = null;
    target.editTiemClick1 = null;
    target.editTime2Text = null;
    target.editTiemClick2 = null;
    target.editTime3Text = null;
    target.editTiemClick3 = null;
    target.editTime4Text = null;
    target.editTiemClick4 = null;
    target.editTimeOkClick = null;
    target.editTime1Text3 = null;
    target.editTime4Text1 = null;
    target.editTime4Text2 = null;

    // The views are nulled after their listeners are removed, so unbind can run only once; a
    // second call would dereference null.
    sleepLengthClickView.setOnClickListener(null);
    sleepLengthClickView = null;
    bedtimeClickView.setOnClickListener(null);
    bedtimeClickView = null;
    uptimeClickView.setOnClickListener(null);
    uptimeClickView = null;
    alarmClickView.setOnClickListener(null);
    alarmClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
