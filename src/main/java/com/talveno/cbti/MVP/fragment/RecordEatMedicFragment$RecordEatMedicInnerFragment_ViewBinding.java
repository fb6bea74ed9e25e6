/*
 * Binds an inner medication-diary page to its layout. It fills eight view fields by id and type,
 * and routes three controls to the page's single onViewClicked, which tells them apart by view id.
 * unbind must come after construction. It clears every field and detaches all three listeners.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding<T extends RecordEatMedicFragment.RecordEatMedicInnerFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Any lookup throws if its id is absent or the view has another class. Construction
        // therefore fails as a whole rather than leaving some fields null.
        target.recordChildChineseTime = Utils.findRequiredViewAsType(source, R.id.record_child_chinese_time, "field 'recordChildChineseTime'", TextView.class);
        target.recordMedicineWarningShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_warning_show, "field 'recordMedicineWarningShow'", ConstraintLayout.class);
        target.recordMedicineRcy = Utils.findRequiredViewAsType(source, R.id.record_medicine_rcy, "field 'recordMedicineRcy'", RecyclerView.class);
        target.recordMedicineHaveDataShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_have_data_show, "field 'recordMedicineHaveDataShow'", LinearLayout.class);
        target.recordMedicineNoDataShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_no_data_show, "field 'recordMedicineNoDataShow'", LinearLayout.class);
        target.recordMedicineWarningExpand = Utils.findRequiredViewAsType(source, R.id.record_medicine_warning_expand, "field 'recordMedicineWarningExpand'", ExpandableLayout.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", LinearLayout.class);
        target.recordChildNum = Utils.findRequiredViewAsType(source, R.id.record_child_num, "field 'recordChildNum'", TextView.class);

        View view;
        // The local view variable is reused for each control. Each control's reference is saved to
        // its own field before the variable is reassigned; otherwise unbind could reach only the
        // last one.
        view = Utils.findRequiredView(source, R.id.record_medicine_warning_click, "method 'onViewClicked'");
        warningClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, which branches on v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_medicine_back_today_click, "method 'onViewClicked'");
        backTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_medicine_warning_no_click, "method 'onViewClicked'");
        warningNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind() so the field clearing below can still
        // reach the page.
        T target = this.target;
        super.unbind();

        target.recordChildChineseTime = null;
        target.recordMedicineWarningShow = null;
        target.recordMedicineRcy = null;
        target.recordMedicineHaveDataShow = null;
        target.recordMedicineNoDataShow = null;
        target.recordMedicineWarningExpand = null;
        target.calendarLayout = null;
        target.recordChildNum = null;

        // Detaching each listener removes the anonymous class's reference to target. The saved
        // view is then dropped.
        this.warningClickView.setOnClickListener(null);
        this.warningClickView = null;
        this.backTodayView.setOnClickListener(null);
        this.backTodayView = null;
        this.warningNoView.setOnClickListener(null);
        this.warningNoView = null;
    }

    /**
     * Each of these three fields holds one clickable control, saved only so its listener can be
     * removed in unbind.
     */
    private View warningClickView;
    private View backTodayView;
    private View warningNoView;
}
