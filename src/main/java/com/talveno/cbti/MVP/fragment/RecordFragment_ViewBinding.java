/*
 * Connects RecordFragment's bound fields to views in its inflated layout, looked up by id. Each
 * lookup fails at once if the view is missing or has the wrong type. Clicks on img_back are routed
 * to onViewClicked through a debouncing listener. unbind clears every field and removes that
 * listener, so later code that checks the fields for null sees the views as gone.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.calendarview.CalendarLinearLayout;

public class RecordFragment_ViewBinding<T extends RecordFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View imgBackView;

  @UiThread
  public RecordFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.recordViewPager = Utils.findRequiredViewAsType(source, R.id.record_view_pager, "field 'recordViewPager'", ViewPager.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    target.recordCalendarView = Utils.findRequiredViewAsType(source, R.id.record_calendarView, "field 'recordCalendarView'", CalendarView.class);
    target.recordLinearLayout = Utils.findRequiredViewAsType(source, R.id.record_linearLayout, "field 'recordLinearLayout'", CalendarLinearLayout.class);
    target.recordCalendarLayout = Utils.findRequiredViewAsType(source, R.id.record_calendarLayout, "field 'recordCalendarLayout'", CalendarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The back button is bound for its click alone and is not stored in a fragment field.
    View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // RecordFragment's postDelayed runnable and calendar callbacks test these fields for null, so
    // clearing them is what stops them touching detached views.
    target.recordViewPager = null;
    target.recordTime = null;
    target.recordCalendarView = null;
    target.recordLinearLayout = null;
    target.recordCalendarLayout = null;
    target.loading = null;
    target.llLoading = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
