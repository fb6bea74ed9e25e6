/*
 * Connects EvaluateReportChartsActivity's five view fields to its layout, failing with the field
 * name in the message when an id is missing. Only the back icon gets a debounced click listener,
 * which forwards to onViewClicked. unbind clears the five fields and detaches that listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.viewpager.MyViewPager;

public class EvaluateReportChartsActivity_ViewBinding<T extends EvaluateReportChartsActivity> extends BaseActivity_ViewBinding<T> {
    private View viewChartsBack;

    @UiThread
    public EvaluateReportChartsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_charts_back, "field 'tvChartsBack' and method 'onViewClicked'");
        target.tvChartsBack = Utils.castView(view, R.id.tv_charts_back, "field 'tvChartsBack'", ImageView.class);
        // Kept only so unbind can detach the listener from this view.
        viewChartsBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcyChartsTitle = Utils.findRequiredViewAsType(source, R.id.rcy_charts_title, "field 'rcyChartsTitle'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.rcyIndicator = Utils.findRequiredViewAsType(source, R.id.rcy_indicator, "field 'rcyIndicator'", RecyclerView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind() so the fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();
        target.tvChartsBack = null;
        target.rcyChartsTitle = null;
        target.viewPager = null;
        target.rcyIndicator = null;
        target.ll_container = null;
        viewChartsBack.setOnClickListener(null);
        viewChartsBack = null;
    }
}
