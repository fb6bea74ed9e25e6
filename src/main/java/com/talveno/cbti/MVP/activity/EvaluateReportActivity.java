/*
 * Shows one evaluation report and lets the user go from it to charts, a new evaluation, a doctor
 * or recommended content. initView builds a ReportPresenter around an EvalueteReportViewModel, and
 * initHttpData asks it to load the report for requestTime. The presenter answers through
 * showReport, which fills the views and stores the ids, doctor and report list that later clicks
 * depend on. The history picker is built from titles, whose order matches reportLists, and
 * EvaluateReportDatePickListener handles the user's choice.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.EvaluateReportDocModel;
import com.talveno.cbti.MVP.model.EvaluateReportInfoDetail;
import com.talveno.cbti.MVP.model.EvaluateReportInfoModel;
import com.talveno.cbti.MVP.model.EvaluateReportListModel;
import com.talveno.cbti.MVP.model.EvaluateReportModel;
import com.talveno.cbti.MVP.model.EvaluateReportNextStageModel;
import com.talveno.cbti.MVP.presenter2.ReportActions;
import com.talveno.cbti.MVP.presenter2.ReportPresenter;
import com.talveno.cbti.MVP.view.EvaluateReportView;
import com.talveno.cbti.MVP.viewmodel.EvalueteReportViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.adapter.recyclerview.EvaluateReportAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.db.EvaluateUtil;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EvaluateReportActivity extends BaseActivity implements EvaluateReportView {

    private static final String TAG = "EvaluateReportActivity";

    @BindView(R.id.tv_eva_report_back)
    ImageView tvEvaReportBack;
    @BindView(R.id.img_eva_report_history)
    ImageView imgEvaReportHistory;
    @BindView(R.id.img_eva_report_chart)
    ImageView imgEvaReportChart;
    @BindView(R.id.tv_eva_report_days)
    TextView tvEvaReportDays;
    @BindView(R.id.tv_eva_report_evaluate_now)
    TextView tvEvaReportEvaluateNow;
    @BindView(R.id.ll_eva_report_eva_days)
    LinearLayout llEvaReportEvaDays;
    @BindView(R.id.tv_eva_report_period)
    TextView tvEvaReportPeriod;
    @BindView(R.id.rcy_eva_report)
    RecyclerView rcyEvaReport;
    @BindView(R.id.img_eva_report_doctor_pic)
    ImageView imgEvaReportDoctorPic;
    @BindView(R.id.tv_eva_report_doc_title)
    TextView tvEvaReportDocTitle;
    @BindView(R.id.tv_eva_report_doc_subtitle)
    TextView tvEvaReportDocSubtitle;
    @BindView(R.id.tv_eva_report_consult_doc)
    TextView tvEvaReportConsultDoc;
    @BindView(R.id.eva_report_recommend_CBT)
    LinearLayout evaReportRecommendCBT;
    @BindView(R.id.eva_report_recommend_music)
    LinearLayout evaReportRecommendMusic;
    @BindView(R.id.eva_report_recommend_live)
    LinearLayout evaReportRecommendLive;
    @BindView(R.id.tv_eva_report_period_time)
    TextView tvEvaReportPeriodTime;
    private ReportActions presenter;
    /**
     * Taken from nextstage.ids in showReport and passed unchanged to the charts screen and to a
     * new evaluation, so both get null until the first report arrives.
     */
    private String evaIds;
    /**
     * The time sent to loadReport; it starts as the intent's time and refreshView resets it to
     * that value.
     */
    String requestTime = "";
    /**
     * Set from model.lists. updateTitles and showPicker read it, and while it is unset or empty
     * the picker does not open.
     */
    List<EvaluateReportListModel> reportLists;
    /**
     * eva_id of the report whose title equals selectedTitle; it keeps its old value when no title
     * matches.
     */
    private String evaId;

    /**
     * Intent extra "time", replaced by "" when missing so it is never null after initView.
     */
    private String time = "";
    private String selectedTitle;
    private String doctorId;
    /**
     * Position of selectedTitle within titles, used to preselect the picker; it stays 0 until a
     * match is found.
     */
    private int selectedIndex = 0;


    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        time = getIntent().getStringExtra("time");
        if (TextUtils.isEmpty(time)) {
            time = "";
        }
        requestTime = time;
        hideTitleBar();
        presenter = new ReportPresenter(this, ViewModelProviders.of(this).get(EvalueteReportViewModel.class));
        presenter.showReport();
    }

    @Override
    protected void initHttpData() {
        presenter.loadReport(requestTime);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Both branches give requestTime the start time, or "" when there is none, so any other
        // value set since is dropped and the refresh reloads the report the screen opened with.
        if (!TextUtils.isEmpty(time)) {
            requestTime = time;
        } else {
            requestTime = "";
        }
        initHttpData();
    }


    @OnClick({R.id.eva_report_recommend_CBT, R.id.eva_report_recommend_live, R.id.eva_report_recommend_music, R.id.img_eva_report_chart, R.id.img_eva_report_history, R.id.tv_report_title, R.id.tv_eva_report_back, R.id.tv_eva_report_consult_doc, R.id.tv_eva_report_evaluate_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title text and the history icon both open the report picker.
            case R.id.tv_report_title:
            case R.id.img_eva_report_history:
                showPicker();
                break;
            case R.id.tv_eva_report_back:
                removeActivity(this);
                break;
            case R.id.img_eva_report_chart:
                EvaluateReportChartsActivity.start(this, evaIds);
                break;
            case R.id.tv_eva_report_consult_doc:
                // A report with a doctor opens that doctor's page; without one, the screen posts
                // goto_hospitalize on EventBus and closes itself.
                if (!TextUtils.isEmpty(doctorId)) {
                    Intent intent = new Intent(this,DoctorInfoActivity.class);
                    intent.putExtra("doctorid",doctorId);
                    startActivity(intent);
                }else {
                    //跳转到住院板
                    EventBus.getDefault().post(new EventBusModel("goto_hospitalize",""));
                    removeActivity(this);
                }
                break;
            case R.id.tv_eva_report_evaluate_now:
                // Starts a new evaluation for the ids from the latest report.
                EvaluateUtil.startEvaluate(this,evaIds,null);
                break;
            case R.id.eva_report_recommend_CBT:
                startActivity(TrainVideoListActivity.class);
                break;
            case R.id.eva_report_recommend_live:
                startActivity(LiveAndVideoActivity.class);
                break;
            case R.id.eva_report_recommend_music:
                startActivity(MusicNew2Activity.class);
                break;
        }
    }

    @Override
    public void showReport(EvaluateReportModel model) {
        // The dialog is dismissed before any field is read, so it closes as soon as a model is
        // delivered.
        dismissProgressDialog();
        final EvaluateReportNextStageModel nextstage = model.nextstage;
        // Each text is set only when non-empty, so a blank value leaves whatever the view showed
        // before.
        if (!TextUtils.isEmpty(nextstage.days)) {
            tvEvaReportDays.setText(nextstage.days);
        }
        evaIds = nextstage.ids;
        // A null doctor leaves doctorId null, which sends consult clicks to the EventBus branch.
        doctorId = model.doctor != null ? model.doctor.doctorid : null;

        EvaluateReportInfoModel evainfo = model.evainfo;
        if (!TextUtils.isEmpty(evainfo.title)) {
            selectedTitle = evainfo.title;
            tvEvaReportPeriod.setText(selectedTitle);
        }
        if (!TextUtils.isEmpty(evainfo.time)) {
            tvEvaReportPeriodTime.setText("评测时间："+evainfo.time);
        }

        // reportLists must be assigned before updateTitles, which also needs selectedTitle from
        // above; in the other order the title would be matched against the previous list.
        setupRecyclerView(evainfo.lists);
        reportLists = model.lists;
        updateTitles();


        final EvaluateReportDocModel doctor = model.doctor;
        if (doctor != null) {
            if (!TextUtils.isEmpty(doctor.pic)) {
                Glide.with(this).load(doctor.pic).into(imgEvaReportDoctorPic);
            }
            if (!TextUtils.isEmpty(doctor.title)) {
                tvEvaReportDocTitle.setText(doctor.title);
            }
            if (!TextUtils.isEmpty(doctor.subtitle)) {
                tvEvaReportDocSubtitle.setText(doctor.subtitle);
            }
        }

    }

    ArrayList<String> titles = new ArrayList<>();

    /**
     * Rebuilds titles in the same order as reportLists, so an index means the same report in both.
     * Example: titles A, B, C with selectedTitle B give selectedIndex 1 and evaId from
     * reportLists.get(1). indexOf returns the first match, so with duplicate titles the earliest
     * one wins; no match leaves selectedIndex and evaId as they were.
     */
    private void updateTitles() {
        titles.clear();
        for (EvaluateReportListModel listModel : reportLists) {
            titles.add(listModel.title);
        }
        if(!TextUtils.isEmpty(selectedTitle)){
            if(titles.contains(selectedTitle)){
                selectedIndex = titles.indexOf(selectedTitle);
                evaId = reportLists.get(selectedIndex).eva_id;
            }
        }
    }

    private void setupRecyclerView(List<EvaluateReportInfoDetail> lists) {
        // A new adapter and layout manager replace the previous ones for every report, so no rows
        // from an earlier report remain.
        EvaluateReportAdapter adapter = new EvaluateReportAdapter(this, lists);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rcyEvaReport.setLayoutManager(llm);
        rcyEvaReport.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    // Lets the user switch to another report from the loaded titles.
    private void showPicker() {
        // Nothing opens until a report list with at least one entry has been delivered.
        if (CommentUtil.isEmpty(reportLists)) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView<String>(this);
        pickerView.setTitle("请选择");
        pickerView.setPicker(titles);
        // Preselects the current report; picker positions line up with reportLists because titles
        // was built from it in order.
        pickerView.setSelectOptions(selectedIndex);
        pickerView.setCyclic(false);

        pickerView.setOnoptionsSelectListener(new EvaluateReportDatePickListener(this));
        pickerView.show();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_report;
    }

}
