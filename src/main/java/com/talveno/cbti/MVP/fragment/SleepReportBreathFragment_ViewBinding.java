/*
 * Copies the fragment's breath-report views out of the inflated layout into its fields, and clears
 * them again on unbind. The constructor lets the base binding run first. It then resolves each id
 * in source with findRequiredViewAsType, which throws if a view is missing or has another type.
 * The quoted field text only labels that error.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class SleepReportBreathFragment_ViewBinding<T extends SleepReportBreathFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SleepReportBreathFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.sleepReportBreathTitle = Utils.findRequiredViewAsType(source, R.id.sleep_report_breath_title, "field 'sleepReportBreathTitle'", TextView.class);
        target.sleepReportBreathRcy = Utils.findRequiredViewAsType(source, R.id.sleep_report_breath_rcy, "field 'sleepReportBreathRcy'", RecyclerView.class);
        target.sleepReportBreathScroll = Utils.findRequiredViewAsType(source, R.id.sleep_report_breath_scroll, "field 'sleepReportBreathScroll'", MyScrollview.class);
        target.sleepReportBreathNoData = Utils.findRequiredViewAsType(source, R.id.sleep_report_breath_no_data, "field 'sleepReportBreathNoData'", Version4NoDataView.class);
        target.sleepReportBreathShow = Utils.findRequiredViewAsType(source, R.id.sleep_report_breath_show, "field 'sleepReportBreathShow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind() runs, so this class can still null
        // its own fields after the base has done its part.
        SleepReportBreathFragment target = (SleepReportBreathFragment) this.target;

        super.unbind();

        target.sleepReportBreathTitle = null;
        target.sleepReportBreathRcy = null;
        target.sleepReportBreathScroll = null;
        target.sleepReportBreathNoData = null;
        target.sleepReportBreathShow = null;
    }
}
