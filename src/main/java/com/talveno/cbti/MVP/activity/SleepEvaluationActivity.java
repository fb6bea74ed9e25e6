/*
 * Shows the title and description of a YiZhuInitModel passed as the serializable "model" extra. It
 * offers three actions: play the model's video, open EvaluateNewActivity with the model's evaids,
 * or finish. The model is set once in initView and read by every click branch, so the intent must
 * carry it.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.utils.SafeUtils;

public class SleepEvaluationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private YiZhuInitModel evaluationModel;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_evaluation;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        // getSerializableExtra returns null when "model" is absent, and the next line then throws.
        evaluationModel = (YiZhuInitModel) getIntent().getSerializableExtra("model");
        tv_title.setText(evaluationModel.title);
        tv_desc.setText(evaluationModel.description);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initHttpData() {

    }

    @OnClick({R.id.btn_evaluation, R.id.tv_skip, R.id.iv_eva_video_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_eva_video_play:// 点击播放视频
                // video must be non-null here; its did becomes the id in the built URL.
                String title = evaluationModel.video.title;
                String did = evaluationModel.video.did;
                playVideo(title, buildVideoUrl(did));
                break;
            case R.id.btn_evaluation:// 点击进行评测
                Intent intent = new Intent(this, EvaluateNewActivity.class);
                // evaids is passed unchanged under the key "evaids". finish is not called, so
                // returning from the evaluation comes back to this screen.
                intent.putExtra("evaids", evaluationModel.evaids);
                startActivity(intent);
                break;
            case R.id.tv_skip:// 点击跳过
                finish();
                break;
            default:
                break;
        }
    }

    private void playVideo(String title, String url) {// 视频播放
    }

    /**
     * Builds the request from the user id, the given video id and the current millisecond
     * timestamp, plus a lowercase MD5 sign. The sign covers the id, the timestamp and a fixed
     * suffix, joined in that order; for example, id "12" at timestamp 5000 signs "125000" followed
     * by the suffix.
     */
    private String buildVideoUrl(String videoid) {
        String timestamp = System.currentTimeMillis() + "";//当前时间

        String url = "";
        // With no logged-in user, the result is the empty string.
        if (App.getUserData() != null) {
            url = "http://backend.example/v3/patient/play/init" + "&userid=" + App.getUserData().getUserid() +
                    "&type=video&id=" + videoid + "&timestamp=" + timestamp +
                    "&sign=" + SafeUtils.MD5(videoid + timestamp + "YOUR_SIGN_SECRET").toLowerCase();
        }
        return url;
    }

}
