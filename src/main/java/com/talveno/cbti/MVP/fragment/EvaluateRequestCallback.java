/*
 * Turns the evaluation response into the DoctorAdviceEvaluateFragment screen: onSucceed parses the
 * JSON, rebuilds the ll_evaluate list with one row per item, sets the badges and the optional
 * course block, and broadcasts the badge count over EventBus. It writes straight into the
 * fragment's view fields, so it must run on the main thread while those views exist. onFailed
 * shows the exception message as a centered toast, and onFinish ends the pull-to-refresh spinner.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YizhuEvaluateModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import de.greenrobot.event.EventBus;

class EvaluateRequestCallback implements Callback {
    final DoctorAdviceEvaluateFragment fragment;
    EvaluateRequestCallback(DoctorAdviceEvaluateFragment instance){
        this.fragment = instance;
    }
    @Override
    public void onSucceed(String result, String code, Object data) {
        parseEvaluate(result, code, (String)data);
    }
    public void parseEvaluate(String result, String code, String data) {
        YizhuEvaluateModel yizhuModel = new Gson().fromJson(data, YizhuEvaluateModel.class);
        // The old rows are cleared first, so a refresh replaces the list instead of appending a
        // second copy.
        this.fragment.ll_evaluate.removeAllViews();
        // A single unfinished item is enough to turn the sleep badge on.
        boolean hasUnaccomplished = false;
        for (int i = 0; i < yizhuModel.sleepeva.size(); i++) {
            // 只要有状态为N的项，就显示未完成
            if ("N".equals(yizhuModel.sleepeva.get(i).status)) {
                hasUnaccomplished = true;
            }

            YizhuEvaluateModel.SleepevaBean bean = yizhuModel.sleepeva.get(i);
            View view = LayoutInflater.from(fragment.getHostContext()).inflate(R.layout.item_doctor_advice_evaluate, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
            tvTitle.setText(bean.title);
            tvSubTitle.setText(bean.content);
            // Status "N" gets one subtitle color and every other status another, so unfinished
            // items stand out.
            if ("N".equals(bean.status)) {
                tvSubTitle.setTextColor(Color.parseColor("#FA6705"));
            } else {
                tvSubTitle.setTextColor(Color.parseColor("#C4C4CF"));
            }

            // Each row keeps its own bean, so the tap handler knows which item was chosen.
            view.setOnClickListener(new EvaluateItemClickListener(this, bean));
            this.fragment.ll_evaluate.addView(view);
            // A divider goes only between rows: with three items, rows 0 and 1 each get a 1dp line
            // after them, row 2 gets none.
            if (i != yizhuModel.sleepeva.size() - 1) {
                View line = new View(fragment.getHostContext());
                line.setBackgroundColor(Color.parseColor("#EDEBF1"));
                line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(fragment.getHostContext(), 1.0)));
                this.fragment.ll_evaluate.addView(line);
            }
        }
        // An empty sleepeva list leaves hasUnaccomplished false, so the badge is hidden.
        if (hasUnaccomplished) {
            this.fragment.sleep_badge_textview.showCirclePointBadge();
        } else {
            this.fragment.sleep_badge_textview.hiddenBadge();
        }
        // evavideo is read as its own JSON fragment; if it is missing or empty, both course blocks
        // are hidden and their texts are left as they were.
        String evavideo = JsonUtils.getSinglePara(data, "evavideo");
        if (TextUtils.isEmpty(evavideo)) {
            this.fragment.rl_course_today.setVisibility(View.GONE);
            this.fragment.rl_eva_course_today.setVisibility(View.GONE);
        } else {
            this.fragment.rl_course_today.setVisibility(View.VISIBLE);
            this.fragment.rl_eva_course_today.setVisibility(View.VISIBLE);
            YizhuEvaluateModel.EvavideoBean bean = new Gson().fromJson(evavideo, YizhuEvaluateModel.EvavideoBean.class);
            this.fragment.tv_course_title.setText(bean.title);
            this.fragment.tv_course_sub_title.setText(bean.content);
            // Status "Y" shows the learned icon and clears the course badge; any other value shows
            // the unlearned icon and the badge dot.
            if ("Y".equals(bean.status)) {
                this.fragment.iv_learn_status.setImageResource(R.mipmap.imgselectnew1);
                this.fragment.badgeTextView.hiddenBadge();
            } else {
                this.fragment.iv_learn_status.setImageResource(R.mipmap.imgselectnew0);
                this.fragment.badgeTextView.showCirclePointBadge();
            }
            // extra changes only when evavideo is present; otherwise the earlier value
            // stays.
            this.fragment.extra = bean.extra;
        }
        // Posted on every success, whether or not evavideo was present, carrying num so other
        // subscribers can update their "evaluate" badge.
        EventBus.getDefault().post(new EventBusModel("badge", yizhuModel.num, "evaluate"));
    }
    @Override
    public void onFailed(int what, Response response) {
        // Shows the failure's exception message centered on screen; the list and badges keep their
        // last state.
        xyz.bboylin.universaltoast.UniversalToast.makeText(fragment.getHostContext(), response.getException().getMessage(), Toast.LENGTH_SHORT)
                .setGravity(Gravity.CENTER, 0, 0).show();
    }


    @Override
    public void onFinish(int what) {
        // Stops the pull-to-refresh spinner when the request ends, so the user can pull again.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * No work is needed when a request starts; the spinner is shown by the refresh gesture itself.
     */
    @Override
    public void onStart(int what) {

    }
}
