/*
 * Shows a treatment evaluation page and routes taps on four rows to course, sleep-report and
 * evaluation-report screens. Evaluation data is requested in initData, which pull-to-refresh also
 * calls, as does the first resume after a course tap. The extra field supplies the course type and
 * id for the two course taps. initModel supplies the evaids for the evaluation report. The
 * needsRefresh flag links a course tap to a single reload in the next onResume.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.EvaluateReportActivity;
import com.talveno.cbti.activity.SleepReportActivity;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.model.YizhuEvaluateModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

//医嘱-治疗评估
public class DoctorAdviceEvaluateFragment extends BaseFragment {
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_course_sub_title)
    TextView tv_course_sub_title;
    @BindView(R.id.iv_learn_status)
    ImageView iv_learn_status;
    @BindView(R.id.rl_course_today)
    RelativeLayout rl_course_today;
    @BindView(R.id.rl_eva_course_today)
    RelativeLayout rl_eva_course_today;


    @BindView(R.id.badgeTextView)
    BGABadgeTextView badgeTextView;
    @BindView(R.id.sleep_badge_textview)
    BGABadgeTextView sleep_badge_textview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollview)
    MyScrollview scrollview;

    /**
     * Package-private and never assigned in this class; while it stays null, both course taps do
     * nothing.
     */
    YizhuEvaluateModel.EvavideoBean.Extra extra;
    private YiZhuInitModel initModel;

    /**
     * The model goes into the arguments under "initData". The initModel field itself is assigned
     * by setInitModel, or read from the arguments when the report row is tapped.
     */
    public static DoctorAdviceEvaluateFragment newInstance(YiZhuInitModel initModel) {
        Bundle args = new Bundle();
        args.putSerializable("initData", initModel);
        DoctorAdviceEvaluateFragment fragment = new DoctorAdviceEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Set when a course screen is opened and cleared by the next onResume, which then reloads
     * once.
     */
    boolean needsRefresh = false;
    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Cleared before reloading, so a later resume without another course tap does not
            // request again.
            needsRefresh = false;
            initData();
        }
    }

    /**
     * Sets the model whose evaids the rl_eva_report click reads; without it that click uses the
     * model from the arguments.
     */
    public void setInitModel(YiZhuInitModel initModel) {
        this.initModel = initModel;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same request that initData makes.
                initData();
            }
        });
        swipeRefreshLayout.setNestedScrollingEnabled(true);
    }

    @Override
    protected void initData() {
        // A new HttpUtils is made on each call and sent an empty parameter map. The response goes
        // to EvaluateRequestCallback, which is given this fragment.
        HttpUtils httpUtils = new HttpUtils(getActivity());
        httpUtils.request("https://service.app-backend.example/v3/patient/Yizhu/evaluate", new HashMap<>(), new EvaluateRequestCallback(this));
    }

    /**
     * These four ids match the views that the binding attaches click listeners to.
     */
    @OnClick({R.id.rl_course_today, R.id.rl_sleep_report, R.id.rl_eva_report, R.id.tv_all_course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_course://全部课程
                // Course taps do nothing while extra is null. After TrainVideoActivity starts, the
                // flag makes this page reload on return, and an EventBusModel with code
                // refresh_doctor_advice_fragment is handed to EventBus.getDefault().d.
                if (extra != null) {
                    Intent intent = new Intent(getActivity(), TrainVideoActivity.class);
                    intent.putExtra("type", extra.type);
                    startActivity(intent);
                    needsRefresh=true;
                    EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
                }
                break;
            case R.id.rl_course_today://今日课程
                if (extra != null) {
                    Intent intent = new Intent(getActivity(), TrainVideoActivity.class);
                    intent.putExtra("type", extra.type);
                    // Today's course also passes nowid taken from extra.did; the all-courses tap
                    // passes only the type.
                    intent.putExtra("nowid", extra.did);
                    startActivity(intent);
                    needsRefresh=true;
                    EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
                }
                break;
            case R.id.rl_eva_report://治疗评估报告
                // A model set through setInitModel takes precedence. Otherwise the first tap fills
                // initModel from the arguments, and later taps reuse it.
                if (initModel == null && getArguments() != null) {
                    initModel = (YiZhuInitModel) getArguments().getSerializable("initData");
                }
                Intent intent = new Intent(getActivity(), EvaluateReportActivity.class);
                intent.putExtra("evaids", initModel.evaids);
                startActivity(intent);
                break;
            case R.id.rl_sleep_report://睡眠日记报告
                // startActivityByClass comes from BaseFragment and receives only the activity
                // class, with no extras.
                startActivityByClass(SleepReportActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_doctor_advice_evaluate;
    }
}
