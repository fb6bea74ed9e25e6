/*
 * Wires MissionInfoActivity's fields to views in the inflated layout, attaches its back-button
 * click handler, and releases both in unbind. The constructor looks up each view by id through
 * ButterKnife's required-view helpers. These throw an exception naming the field when an id is
 * missing or the view has another type, so the layout and the fields must stay in step. The back
 * view is kept in a field of this binding rather than on the activity, because unbind needs it to
 * detach the listener after the target's fields are cleared.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.gridview.MyGridView;

public class MissionInfoActivity_ViewBinding<T extends MissionInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View viewMissionInfoBackClick;

  @UiThread
  public MissionInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.mission_info_back_click, "field 'missionInfoBackClick' and method 'onViewClicked'");
    target.missionInfoBackClick = Utils.castView(view, R.id.mission_info_back_click, "field 'missionInfoBackClick'", LinearLayout.class);
    viewMissionInfoBackClick = view;
    // The debouncing listener drops a click that arrives straight after one already handled, so a
    // fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.missionInfoMissionNum1 = Utils.findRequiredViewAsType(source, R.id.mission_info_mission_num1, "field 'missionInfoMissionNum1'", TextView.class);
    target.missionInfoMissionJiang = Utils.findRequiredViewAsType(source, R.id.mission_info_mission_jiang, "field 'missionInfoMissionJiang'", TextView.class);
    target.missionInfoMissionNum2 = Utils.findRequiredViewAsType(source, R.id.mission_info_mission_num2, "field 'missionInfoMissionNum2'", TextView.class);
    target.missionInfoGrid = Utils.findRequiredViewAsType(source, R.id.mission_info_grid, "field 'missionInfoGrid'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MissionInfoActivity target = this.target;

    super.unbind();

    target.missionInfoBackClick = null;
    target.missionInfoMissionNum1 = null;
    target.missionInfoMissionJiang = null;
    target.missionInfoMissionNum2 = null;
    target.missionInfoGrid = null;

    viewMissionInfoBackClick.setOnClickListener(null);
    viewMissionInfoBackClick = null;
  }
}
