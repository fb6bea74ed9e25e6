/*
 * Connects EvaluateReportActivity's fields and click handler to its layout. The constructor looks
 * up each view by id, casts it to the field's declared type and stores it in the target. For the
 * nine clickable views, it also keeps the view in a field of its own and attaches a debounced
 * listener that forwards to target.onViewClicked. unbind reverses this: it nulls every view field
 * in the target, then detaches and drops each stored click view, so no listener keeps the activity
 * reachable after unbinding.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of the activity reuse this binder; the base binder gets the
 * same target and root view.
 */
public class EvaluateReportActivity_ViewBinding<T extends EvaluateReportActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these fields keeps a clicked view so unbind can remove its listener; they are set
     * only in the constructor.
     */
    private View viewBack;
    private View viewHistory;
    private View viewChart;
    private View viewEvaluateNow;
    private View viewConsultDoc;
    private View viewRecommendCbt;
    private View viewRecommendMusic;
    private View viewRecommendLive;
    private View viewReportTitle;

    @UiThread
    public EvaluateReportActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description strings name the field and method and appear in the error ButterKnife
        // raises when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_eva_report_back, "field 'tvEvaReportBack' and method 'onViewClicked'");
        target.tvEvaReportBack = Utils.castView(view, R.id.tv_eva_report_back, "field 'tvEvaReportBack'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // settled, so a quick double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the back view: a bound field, a stored view, and a listener forwarding
        // to onViewClicked, which tells sources apart by getId().
        view = Utils.findRequiredView(source, R.id.img_eva_report_history, "field 'imgEvaReportHistory' and method 'onViewClicked'");
        target.imgEvaReportHistory = Utils.castView(view, R.id.img_eva_report_history, "field 'imgEvaReportHistory'", ImageView.class);
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_eva_report_chart, "field 'imgEvaReportChart' and method 'onViewClicked'");
        target.imgEvaReportChart = Utils.castView(view, R.id.img_eva_report_chart, "field 'imgEvaReportChart'", ImageView.class);
        viewChart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step and need no stored
        // copy.
        target.tvEvaReportDays = Utils.findRequiredViewAsType(source, R.id.tv_eva_report_days, "field 'tvEvaReportDays'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_eva_report_evaluate_now, "field 'tvEvaReportEvaluateNow' and method 'onViewClicked'");
        target.tvEvaReportEvaluateNow = Utils.castView(view, R.id.tv_eva_report_evaluate_now, "field 'tvEvaReportEvaluateNow'", TextView.class);
        viewEvaluateNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llEvaReportEvaDays = Utils.findRequiredViewAsType(source, R.id.ll_eva_report_eva_days, "field 'llEvaReportEvaDays'", LinearLayout.class);
        target.tvEvaReportPeriod = Utils.findRequiredViewAsType(source, R.id.tv_eva_report_period, "field 'tvEvaReportPeriod'", TextView.class);
        target.rcyEvaReport = Utils.findRequiredViewAsType(source, R.id.rcy_eva_report, "field 'rcyEvaReport'", RecyclerView.class);
        target.imgEvaReportDoctorPic = Utils.findRequiredViewAsType(source, R.id.img_eva_report_doctor_pic, "field 'imgEvaReportDoctorPic'", ImageView.class);
        target.tvEvaReportDocTitle = Utils.findRequiredViewAsType(source, R.id.tv_eva_report_doc_title, "field 'tvEvaReportDocTitle'", TextView.class);
        target.tvEvaReportDocSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_eva_report_doc_subtitle, "field 'tvEvaReportDocSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_eva_report_consult_doc, "field 'tvEvaReportConsultDoc' and method 'onViewClicked'");
        target.tvEvaReportConsultDoc = Utils.castView(view, R.id.tv_eva_report_consult_doc, "field 'tvEvaReportConsultDoc'", TextView.class);
        viewConsultDoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_report_recommend_CBT, "field 'evaReportRecommendCBT' and method 'onViewClicked'");
        target.evaReportRecommendCBT = Utils.castView(view, R.id.eva_report_recommend_CBT, "field 'evaReportRecommendCBT'", LinearLayout.class);
        viewRecommendCbt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_report_recommend_music, "field 'evaReportRecommendMusic' and method 'onViewClicked'");
        target.evaReportRecommendMusic = Utils.castView(view, R.id.eva_report_recommend_music, "field 'evaReportRecommendMusic'", LinearLayout.class);
        viewRecommendMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eva_report_recommend_live, "field 'evaReportRecommendLive' and method 'onViewClicked'");
        target.evaReportRecommendLive = Utils.castView(view, R.id.eva_report_recommend_live, "field 'evaReportRecommendLive'", LinearLayout.class);
        viewRecommendLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEvaReportPeriodTime = Utils.findRequiredViewAsType(source, R.id.tv_eva_report_period_time, "field 'tvEvaReportPeriodTime'", TextView.class);


        // This title view has a click binding but no field; its listener is the only path from the
        // report title to showPicker.
        view = Utils.findRequiredView(source, R.id.tv_report_title, "method 'onViewClicked'");
        viewReportTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields below can still be cleared, whatever the
        // base class does with this.target.
        T target = this.target;

        super.unbind();

        // Clearing the fields drops the activity's references to the views of the layout.
        target.tvEvaReportBack = null;
        target.imgEvaReportHistory = null;
        target.imgEvaReportChart = null;
        target.tvEvaReportDays = null;
        target.tvEvaReportEvaluateNow = null;
        target.llEvaReportEvaDays = null;
        target.tvEvaReportPeriod = null;
        target.rcyEvaReport = null;
        target.imgEvaReportDoctorPic = null;
        target.tvEvaReportDocTitle = null;
        target.tvEvaReportDocSubtitle = null;
        target.tvEvaReportConsultDoc = null;
        target.evaReportRecommendCBT = null;
        target.evaReportRecommendMusic = null;
        target.evaReportRecommendLive = null;
        target.tvEvaReportPeriodTime = null;
        // Each listener is removed before its reference is dropped, because afterwards the view
        // could no longer be reached to detach it.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewChart.setOnClickListener(null);
        viewChart = null;
        viewEvaluateNow.setOnClickListener(null);
        viewEvaluateNow = null;
        viewConsultDoc.setOnClickListener(null);
        viewConsultDoc = null;
        viewRecommendCbt.setOnClickListener(null);
        viewRecommendCbt = null;
        viewRecommendMusic.setOnClickListener(null);
        viewRecommendMusic = null;
        viewRecommendLive.setOnClickListener(null);
        viewRecommendLive = null;
        viewReportTitle.setOnClickListener(null);
        viewReportTitle = null;
    }
}
