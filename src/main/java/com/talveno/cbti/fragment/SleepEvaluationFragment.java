/*
 * Intro screen for a sleep evaluation, driven by the YiZhuInitModel in the arguments. initViews
 * fills the title, the description and the optional skip button from the model, and builds a
 * loading dialog. onClick handles three views. Start evaluation asks for login first if needed,
 * otherwise opens EvaluateNewActivity and posts two refresh events. Skip shows the dialog and
 * calls the import endpoint, with SleepEvaluationCallback handling the reply. Video play builds a
 * signed play URL and opens VideoPlayerActivity. Clicks use evaModel and loadingDialog2, so
 * initViews must have run first.
 */
package com.talveno.cbti.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.VideoPlayerActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class SleepEvaluationFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.btn_skip)
    TextView btn_skip;

    /**
     * Read from the arguments in initViews, and dereferenced by every click branch except skip.
     */
    private YiZhuInitModel evaModel;

    /**
     * Created in initViews and shown when skip is tapped. Nothing in this class dismisses it.
     */
    com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog2;

    @OnClick({R.id.btn_skip, R.id.btn_evaluation, R.id.iv_eva_video_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_evaluation:
                // These preference flags are written before the login check, so they are set
                // whether or not the user is logged in.
                getActivity().getSharedPreferences("popuisshow", Activity.MODE_PRIVATE)
                        .edit().putString("status", "y").putString("flag", "1").commit();
                // Missing user data or islogin "N" both count as logged out and send the user to
                // login instead.
                if (App.getUserData() == null || "N".equals(App.getUserData().getIslogin())) {
                    LoginUtil.login(getActivity(), "43", false);
                } else {
                    Intent intent = new Intent(getActivity(), EvaluateNewActivity.class);
                    intent.putExtra("evaids", evaModel.evaids);
                    startActivity(intent);
                    // Both refresh events are posted right after the evaluation screen is
                    // launched.
                    EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
                    EventBus.getDefault().post(new EventBusModel("refresh_pinggu", null));
                }
                break;
            case R.id.btn_skip:
                // The dialog is shown before the request, which is sent with an empty parameter
                // map.
                loadingDialog2.show();
                HttpUtils httpUtils = new HttpUtils(getActivity());
                String url = "https://api.app.example/v3/patient/Yizhu/importEvaDataBy7y";
                HashMap<String, String> params = new HashMap<>();
                httpUtils.request(url, params, new SleepEvaluationCallback(this));
                break;
            case R.id.iv_eva_video_play:
                // Requires evaModel.video to be non-null.
                startVideoActivity(evaModel.video.title, buildVideoUrl(evaModel.video.did, evaModel.video.type));
                break;
        }
    }

    /**
     * Returns an empty string when there is no user data. Otherwise the same timestamp string goes
     * into both the URL and the hash input, which is did + time + a fixed suffix, MD5'd and
     * lowercased. For did "12" and time "1000", the input starts "121000".
     */
    private String buildVideoUrl(String did, String type) {
        String time = System.currentTimeMillis() + "";
        if (App.getUserData() == null) {
            return "";
        } else {
            return "http://api.app.example/v3/patient/play/init&userid=" + App.getUserData().getUserid()
                    + "&type=" + type
                    + "&id=" + did
                    + "&timestamp=" + time
                    + "&sign=" + SafeUtils.MD5(did + time + "SIGN_SALT_PLACEHOLDER").toLowerCase();
        }
    }

    private void startVideoActivity(String title, String url) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sleep_evaluation;
    }

    /**
     * The model is stored as Serializable in the arguments and read back in initViews.
     */
    public static SleepEvaluationFragment newInstance(YiZhuInitModel yiZhuInitModel) {
        Bundle args = new Bundle();
        args.putSerializable("model", yiZhuInitModel);
        SleepEvaluationFragment fragment = new SleepEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        evaModel = (YiZhuInitModel) getArguments().getSerializable("model");
        tv_title.setText(evaModel.title);
        tv_desc.setText(evaModel.description);
        // The skip button is shown only when isbtn is exactly "Y", and it takes its label from the
        // model.
        if ("Y".equals(evaModel.isbtn)) {
            btn_skip.setVisibility(View.VISIBLE);
            btn_skip.setText(evaModel.button);
        } else {
            btn_skip.setVisibility(View.GONE);
        }

        loadingDialog2 = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(getActivity()).setIconType(1)
                .setTipWord("正在加载...").create();

        // setFlags replaces every paint flag with underline only, which is why anti-aliasing is
        // turned back on on the next line.
        btn_skip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下滑线
        btn_skip.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Nothing to load, because all setup happens in initViews from the model.
     */
    @Override
    protected void initData() {

    }
}
