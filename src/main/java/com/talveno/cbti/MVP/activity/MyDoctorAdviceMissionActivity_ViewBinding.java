/*
 * Binds MyDoctorAdviceMissionActivity's view fields and click handlers from a source view, and
 * undoes that on unbind. The constructor looks up each view by resource id through butterknife's
 * Utils, which throws with the quoted field or method description when a required view is absent
 * or of the wrong type. Six clickable views are kept in fields of this binding so that unbind can
 * detach their listeners before dropping the references.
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

public class MyDoctorAdviceMissionActivity_ViewBinding<T extends MyDoctorAdviceMissionActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are stored only so unbind can reach them; the activity itself gets no field
   * for them.
   */
  private View imgMissionBackView;
  private View btnBuyVipView;
  private View llSleepDiaryView;
  private View llSleepHealthView;
  private View llSleepReportView;
  private View llMedicineRecordView;

  @UiThread
  public MyDoctorAdviceMissionActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // Views assigned to target fields must exist in source; a missing id ends construction with an
    // exception, leaving the later fields and listeners unset.
    target.rcyMission = Utils.findRequiredViewAsType(source, R.id.rcy_mission, "field 'rcyMission'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
    target.missionBuyShow = Utils.findRequiredViewAsType(source, R.id.mission_buy_show, "field 'missionBuyShow'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    // The one local is reused for each clickable view: look it up, remember it in a field, then
    // attach a listener built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.img_mission_back, "method 'onClick'");
    imgMissionBackView = view;
    view.setOnClickListener(new MissionViewBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_buy_vip, "method 'onClick'");
    btnBuyVipView = view;
    view.setOnClickListener(new MissionViewBuyVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sleep_diary, "method 'onClick'");
    llSleepDiaryView = view;
    view.setOnClickListener(new MissionViewSleepDiaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sleep_health, "method 'onClick'");
    llSleepHealthView = view;
    view.setOnClickListener(new MissionViewSleepHealthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sleep_report, "method 'onClick'");
    llSleepReportView = view;
    view.setOnClickListener(new MissionViewSleepReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_medicine_record, "method 'onClick'");
    llMedicineRecordView = view;
    view.setOnClickListener(new MissionViewMedicineRecordClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and the rest of the method works
    // through that local.
    MyDoctorAdviceMissionActivity target = this.target;
    super.unbind();

    target.rcyMission = null;
    target.tvNoData = null;
    target.viewNoData = null;
    target.missionBuyShow = null;
    target.tv_tips = null;
    target.ll_tips = null;

    // Each listener is removed before its stored view is dropped, so the views stop calling back
    // into the activity after unbinding.
    imgMissionBackView.setOnClickListener(null);
    imgMissionBackView = null;
    btnBuyVipView.setOnClickListener(null);
    btnBuyVipView = null;
    llSleepDiaryView.setOnClickListener(null);
    llSleepDiaryView = null;
    llSleepHealthView.setOnClickListener(null);
    llSleepHealthView = null;
    llSleepReportView.setOnClickListener(null);
    llSleepReportView = null;
    llMedicineRecordView.setOnClickListener(null);
    llMedicineRecordView = null;
  }
}
