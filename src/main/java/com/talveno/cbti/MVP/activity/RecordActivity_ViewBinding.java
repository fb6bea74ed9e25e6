/*
 * ButterKnife binding for RecordActivity. It puts the tab layout, calendar and container into the
 * target, and wires back_click and record_tj_click to listener objects that receive both this
 * binding and the target. The two clickable views are kept so unbind can detach their listeners
 * and drop every reference.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class RecordActivity_ViewBinding<T extends RecordActivity> extends BaseActivity_ViewBinding<T> {
  private View viewBackClick;

  private View viewRecordTjClick;

  @UiThread
  public RecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTabLayout, "field 'xTabLayout'", XTabLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onClick'");
    viewBackClick = view;
    // back_click gets the plain listener, while record_tj_click below gets the debounce variant.
    // Both hold this binding and the target.
    view.setOnClickListener(new RecordActivityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.record_tj_click, "method 'onClick'");
    viewRecordTjClick = view;
    view.setOnClickListener(new RecordActivityDebounceClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.xTabLayout = null;
    target.calendarView = null;
    target.container = null;

    // Detaching the listeners removes the views' references to this binding and the target, so
    // nothing keeps the activity reachable after unbind.
    viewBackClick.setOnClickListener(null);
    viewBackClick = null;
    viewRecordTjClick.setOnClickListener(null);
    viewRecordTjClick = null;
  }
}
