/*
 * ButterKnife binding for SchemeFragment: the constructor looks up the seven annotated views,
 * assigns them to the fragment's fields, and wires the back arrow to a click listener built from
 * this binding and the target. unbind reverses both steps, nulling the fields and detaching the
 * listener.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.calendarview.CalendarLinearLayout;

public class SchemeFragment_ViewBinding<T extends SchemeFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View viewImgBack;

    @UiThread
    public SchemeFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Each findRequiredViewAsType throws if the id is missing or the view has another type;
        // the description string goes into that error message.
        target.recordViewPager = Utils.findRequiredViewAsType(source, R.id.record_view_pager, "field 'recordViewPager'", ViewPager.class);
        target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
        target.recordCalendarView = Utils.findRequiredViewAsType(source, R.id.record_calendarView, "field 'recordCalendarView'", CalendarView.class);
        target.recordLinearLayout = Utils.findRequiredViewAsType(source, R.id.record_linearLayout, "field 'recordLinearLayout'", CalendarLinearLayout.class);
        target.recordCalendarLayout = Utils.findRequiredViewAsType(source, R.id.record_calendarLayout, "field 'recordCalendarLayout'", CalendarLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        // Plain findRequiredView is enough here, since only a click target is needed; the listener
        // holds both this binding and target.
        viewImgBack = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack.setOnClickListener(new SchemeClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the nulling below still has it
        // whatever the base does to its own field.
        T target = this.target;

        super.unbind();

        target.recordViewPager = null;
        target.recordTime = null;
        target.recordCalendarView = null;
        target.recordLinearLayout = null;
        target.recordCalendarLayout = null;
        target.loading = null;
        target.llLoading = null;

        // Clearing the listener drops the view's reference to it, and through it to the fragment.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
