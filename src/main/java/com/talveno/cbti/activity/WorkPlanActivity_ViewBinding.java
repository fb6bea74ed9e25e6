/*
 * Binds WorkPlanActivity's views to its fields and wires two click handlers, after super has built
 * the base activity binding. The constructor finds each view by id, casts it to the field's type
 * and stores it on the target. For the back and note buttons, it also keeps the view privately and
 * attaches a listener. unbind reverses these steps by clearing the target fields and then
 * detaching both listeners. The binding must be built on the UI thread after the layout is
 * inflated, because every lookup is required.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.ldf.calendar.view.MonthPager;

public class WorkPlanActivity_ViewBinding<T extends WorkPlanActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can still reach the back view to detach its listener after the target's own
   * field has been nulled.
   */
  private View workPlanBackView;

  private View workPlanNoteView;

  @UiThread
  public WorkPlanActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with this description in its message when the id is absent, so a
    // layout without the back button fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.work_plan_back_click, "field 'workPlanBackClick' and method 'onViewClicked'");
    target.workPlanBackClick = Utils.castView(view, R.id.work_plan_back_click, "field 'workPlanBackClick'", RelativeLayout.class);
    workPlanBackView = view;
    workPlanBackView.setOnClickListener(new WorkPlanBackClickListener(this, target));
    target.workPlanTitle = Utils.findRequiredViewAsType(source, R.id.work_plan_title, "field 'workPlanTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_plan_note_click, "field 'workPlanNoteClick' and method 'onViewClicked'");
    target.workPlanNoteClick = Utils.castView(view, R.id.work_plan_note_click, "field 'workPlanNoteClick'", RelativeLayout.class);
    workPlanNoteView = view;
    workPlanNoteView.setOnClickListener(new WorkPlanNoteClickListener(this, target));
    target.calendarDateView = Utils.findRequiredViewAsType(source, R.id.calendarDateView, "field 'calendarDateView'", MonthPager.class);
    target.cc = Utils.findRequiredViewAsType(source, R.id.cc, "field 'cc'", CoordinatorLayout.class);
    target.workRl = Utils.findRequiredViewAsType(source, R.id.work_rl, "field 'workRl'", FrameLayout.class);
    target.workMain = Utils.findRequiredViewAsType(source, R.id.work_main, "field 'workMain'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.work_vp, "field 'mViewPager'", ViewPager.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mParentLayout'", RelativeLayout.class);
    target.mpFl = Utils.findRequiredViewAsType(source, R.id.mp_fl, "field 'mpFl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the clears below do not depend on what super.unbind() does to
    // this.target.
    WorkPlanActivity target = this.target;
    super.unbind();

    target.workPlanBackClick = null;
    target.workPlanTitle = null;
    target.workPlanNoteClick = null;
    target.calendarDateView = null;
    target.cc = null;
    target.workRl = null;
    target.workMain = null;
    target.mViewPager = null;
    target.mParentLayout = null;
    target.mpFl = null;

    // Listeners are removed through the privately held views because the matching target fields
    // were already set to null above.
    workPlanBackView.setOnClickListener(null);
    workPlanBackView = null;
    workPlanNoteView.setOnClickListener(null);
    workPlanNoteView = null;
  }
}
