/*
 * Binds the record-medicine activity's views and clicks. The constructor looks up each required
 * view in source, stores it in the target activity's fields, and attaches a click listener to each
 * of the eleven views whose lookup text names method 'onViewClicked'. The clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners and drop every reference,
 * after which the activity's bound fields are null. Four overlay views are both activity fields
 * and click targets. The other seven clickable views are kept only here.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import noman.weekcalendar.WeekCalendar;

public class RecordMedicineActivity_ViewBinding<T extends RecordMedicineActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these eleven references is set once in the constructor and held only so unbind can
   * clear its listener.
   */
  private View headerClickView;
  private View middleClickView;
  private View contentClickView;
  private View bottomClickView;
  private View timeClickView;
  private View backClickView;
  private View settingClickView;
  private View warningClickView;
  private View backTodayClickView;
  private View warningNoClickView;
  private View diaryChartsClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is missing from source. The
   * typed lookups and castView also throw when the view has another type, and the quoted text
   * names the field or method in that error. The activity's layout must therefore contain every id
   * used here.
   */
  @UiThread
  public RecordMedicineActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.recordMedicineTime = Utils.findRequiredViewAsType(source, R.id.record_medicine_time, "field 'recordMedicineTime'", TextView.class);
    target.recordMedicineWeekCalendar = Utils.findRequiredViewAsType(source, R.id.record_medicine_weekCalendar, "field 'recordMedicineWeekCalendar'", WeekCalendar.class);
    target.recordMedicineWarningShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_warning_show, "field 'recordMedicineWarningShow'", ConstraintLayout.class);
    target.recordMedicineRcy = Utils.findRequiredViewAsType(source, R.id.record_medicine_rcy, "field 'recordMedicineRcy'", RecyclerView.class);
    target.recordMedicineHaveDataShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_have_data_show, "field 'recordMedicineHaveDataShow'", LinearLayout.class);
    target.recordMedicineNoDataShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_no_data_show, "field 'recordMedicineNoDataShow'", LinearLayout.class);
    target.recordMedicineWarningExpand = Utils.findRequiredViewAsType(source, R.id.record_medicine_warning_expand, "field 'recordMedicineWarningExpand'", ExpandableLayout.class);
    target.medicineRecordAnimationView = Utils.findRequiredViewAsType(source, R.id.medicine_record_animation_view, "field 'medicineRecordAnimationView'", LottieAnimationView.class);
    target.medicineRecordAnimationView2 = Utils.findRequiredViewAsType(source, R.id.medicine_record_animation_view2, "field 'medicineRecordAnimationView2'", LottieAnimationView.class);
    // For each overlay part the view is found once, cast for the field, and reused for the
    // listener, so the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.record_medicine_bg_header, "field 'recordMedicineBgHeader' and method 'onViewClicked'");
    target.recordMedicineBgHeader = Utils.castView(view, R.id.record_medicine_bg_header, "field 'recordMedicineBgHeader'", LinearLayout.class);
    headerClickView = view;
    view.setOnClickListener(new RecordMedicineBgHeaderClickListener(this, target));
    target.recordMedicineBgHeaderShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_bg_header_show, "field 'recordMedicineBgHeaderShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record_medicine_bg_middle, "field 'recordMedicineBgMiddle' and method 'onViewClicked'");
    target.recordMedicineBgMiddle = Utils.castView(view, R.id.record_medicine_bg_middle, "field 'recordMedicineBgMiddle'", LinearLayout.class);
    middleClickView = view;
    view.setOnClickListener(new RecordMedicineBgMiddleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_bg_content, "field 'recordMedicineBgContent' and method 'onViewClicked'");
    target.recordMedicineBgContent = Utils.castView(view, R.id.record_medicine_bg_content, "field 'recordMedicineBgContent'", LinearLayout.class);
    contentClickView = view;
    view.setOnClickListener(new RecordMedicineBgContentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_bg_bottom, "field 'recordMedicineBgBottom' and method 'onViewClicked'");
    // The activity declares this field as a plain View, so no cast is needed.
    target.recordMedicineBgBottom = view;
    bottomClickView = view;
    view.setOnClickListener(new RecordMedicineBgBottomClickListener(this, target));
    // These seven ids have no field in the activity; only the listener and the reference stored
    // here keep them.
    view = Utils.findRequiredView(source, R.id.record_medicine_time_click, "method 'onViewClicked'");
    timeClickView = view;
    view.setOnClickListener(new RecordMedicineTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_back_click, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new RecordMedicineBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_setting_click, "method 'onViewClicked'");
    settingClickView = view;
    view.setOnClickListener(new RecordMedicineSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_warning_click, "method 'onViewClicked'");
    warningClickView = view;
    view.setOnClickListener(new RecordMedicineWarningClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_back_today_click, "method 'onViewClicked'");
    backTodayClickView = view;
    view.setOnClickListener(new RecordMedicineBackTodayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_medicine_warning_no_click, "method 'onViewClicked'");
    warningNoClickView = view;
    view.setOnClickListener(new RecordMedicineWarningNoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_medicine_diary_charts, "method 'onViewClicked'");
    diaryChartsClickView = view;
    view.setOnClickListener(new RecordMedicineDiaryChartsClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind() runs, and the lines below clear the
    // activity's fields through that local.
    RecordMedicineActivity target = this.target;

    super.unbind();

    target.recordMedicineTime = null;
    target.recordMedicineWeekCalendar = null;
    target.recordMedicineWarningShow = null;
    target.recordMedicineRcy = null;
    target.recordMedicineHaveDataShow = null;
    target.recordMedicineNoDataShow = null;
    target.recordMedicineWarningExpand = null;
    target.medicineRecordAnimationView = null;
    target.medicineRecordAnimationView2 = null;
    target.recordMedicineBgHeader = null;
    target.recordMedicineBgHeaderShow = null;
    target.recordMedicineBgMiddle = null;
    target.recordMedicineBgContent = null;
    target.recordMedicineBgBottom = null;

    // Each listener was built with the target. Removing it means the view no longer holds the
    // activity through that listener, and the stored reference is then dropped.
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    middleClickView.setOnClickListener(null);
    middleClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    warningClickView.setOnClickListener(null);
    warningClickView = null;
    backTodayClickView.setOnClickListener(null);
    backTodayClickView = null;
    warningNoClickView.setOnClickListener(null);
    warningNoClickView = null;
    diaryChartsClickView.setOnClickListener(null);
    diaryChartsClickView = null;
  }
}
