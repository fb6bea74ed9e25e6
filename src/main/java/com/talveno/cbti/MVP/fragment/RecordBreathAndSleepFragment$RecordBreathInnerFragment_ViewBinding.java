/*
 * Connects a RecordBreathInnerFragment to its inflated layout. The constructor looks up six
 * required views by id and stores each one in the target's matching field. It also wires the
 * back-click view to a listener built from this binding and the target. unbind() reverses that
 * work by nulling those fields and detaching the listener.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class RecordBreathAndSleepFragment$RecordBreathInnerFragment_ViewBinding<T extends RecordBreathAndSleepFragment.RecordBreathInnerFragment> extends BaseFragment_ViewBinding<T> {
  private View backClickView;

  @UiThread
  public RecordBreathAndSleepFragment$RecordBreathInnerFragment_ViewBinding(final T target,
      View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recordChildHaveDataShow = Utils.findRequiredViewAsType(source, R.id.record_child_have_data_show, "field 'recordChildHaveDataShow'", RelativeLayout.class);
    target.recordChildNoDataShow = Utils.findRequiredViewAsType(source, R.id.record_child_no_data_show, "field 'recordChildNoDataShow'", LinearLayout.class);
    target.recordChildNum = Utils.findRequiredViewAsType(source, R.id.record_child_num, "field 'recordChildNum'", TextView.class);
    target.recordChildChineseTime = Utils.findRequiredViewAsType(source, R.id.record_child_chinese_time, "field 'recordChildChineseTime'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", LinearLayout.class);
    View view;
    // The back view is kept in a field of this binding only so that unbind() can remove its click
    // listener later, because the target has no field for it.
    view = Utils.findRequiredView(source, R.id.record_child_back_click, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new BreathBindingClickListener(this,target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared after the base binding releases its own state.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.recordChildHaveDataShow = null;
    target.recordChildNoDataShow = null;
    target.recordChildNum = null;
    target.recordChildChineseTime = null;
    target.calendarLayout = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
