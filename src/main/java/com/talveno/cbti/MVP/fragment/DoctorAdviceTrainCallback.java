/*
 * Handles the response to the doctor-advice training request and fills DoctorAdviceTrainFragment's
 * views from it. On code "200" it parses the "data" object into fragment.trainModel with Gson. It
 * then shows or hides the bedtime row, rebuilds the music list, fills the current course and its
 * learn status, and posts the badge count on EventBus. onFinish stops the swipe-refresh spinner.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorAdviceTrainModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class DoctorAdviceTrainCallback implements Callback {

    final DoctorAdviceTrainFragment fragment;

    DoctorAdviceTrainCallback(DoctorAdviceTrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data is cast to String, so requests using this callback must leave data as text.
        bindTrainData(result, code, (String) data);
    }

    /**
     * A failure changes no view; the spinner is still stopped in onFinish.
     */
    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStart(int what) {

    }

    /**
     * 获取课程安排
     */
    public void bindTrainData(String result, String code, String data) {
        // Only the "200" code is handled. Any other code leaves every view as it was.
        if (code.equals("200")) {
            String value = JsonUtils.getSinglePara(result, "data");
            Gson gson = new Gson();
            // trainModel is replaced on each successful response; the music and course code below
            // reads from it.
            fragment.trainModel = gson.fromJson(value, DoctorAdviceTrainModel.class);

            //显示睡眠时间
            String sleepvalue = JsonUtils.getSinglePara(value, "sleep");

            // A missing or empty "sleep" value hides both the badge and the time row.
            if (TextUtils.isEmpty(sleepvalue)) {
                fragment.bedtime_badge_textview.setVisibility(View.GONE);
                fragment.bedtime_uptime_layout.setVisibility(View.GONE);
            } else {
                fragment.bedtime_badge_textview.setVisibility(View.VISIBLE);
                fragment.bedtime_uptime_layout.setVisibility(View.VISIBLE);
                String bedtime = JsonUtils.getSinglePara(sleepvalue, "bedtime");
                String uptime = JsonUtils.getSinglePara(sleepvalue, "uptime");
                // For example, bedtime "22:30" and uptime "06:30" show as "22:30 ~ 06:30".
                fragment.tv_bedtime_uptime.setText(bedtime + " ~ " + uptime);
            }

            // Second check: a "sleep" that is an empty array "[]" is not empty text, so it passed
            // the check above, and this hides the views again. If "sleep" is absent or not an
            // array, the JSONException is printed and the visibility set above stays.
            try {
                JSONObject jsonObject = new JSONObject(value);
                JSONArray sleeparray = jsonObject.getJSONArray("sleep");

                if (sleeparray == null || sleeparray.length() == 0) {
                    fragment.bedtime_badge_textview.setVisibility(View.GONE);
                    fragment.bedtime_uptime_layout.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            //显示音乐
            fragment.ll_music.removeAllViews();
            // ll_music was cleared just before, so each response rebuilds the rows rather than
            // adding to them. Each row gets its own listener holding its Music.
            for (int i = 0; i < fragment.trainModel.music.size(); i++) {

                DoctorAdviceTrainModel.Music music = fragment.trainModel.music.get(i);

                View musicView = LayoutInflater.from(fragment.getHostContext()).inflate(R.layout.item_doctor_advice_train_music, null);

                TextView tv_title = (TextView) musicView.findViewById(R.id.tv_music_title);
                TextView tv_period = (TextView) musicView.findViewById(R.id.tv_music_period);

                tv_title.setText(music.title);
                tv_period.setText(music.period);

                musicView.setOnClickListener(new DoctorAdviceTrainItemClickListener(this,music));

                fragment.ll_music.addView(musicView);

                // A 1dp divider goes only between rows. Three items give row, line, row, line,
                // row.
                if (i != fragment.trainModel.music.size() - 1) {

                    View view = new View(fragment.getHostContext());
                    view.setBackgroundColor(Color.parseColor("#EDEBF1"));
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(fragment.getHostContext(), 1.0));
                    view.setLayoutParams(layoutParams);
                    fragment.ll_music.addView(view);

                }

            }

            fragment.tv_course_title.setText(fragment.trainModel.nowvideo.title);
            fragment.tv_course_sub_title.setText(fragment.trainModel.nowvideo.module + " " + fragment.trainModel.nowvideo.className);

            // "Y" shows the imgselectnew1 icon and hides the badge. Any other status, null
            // included, shows imgselectnew0 and a dot badge.
            if ("Y".equals(fragment.trainModel.nowvideo.status)) {
                fragment.iv_learn_status.setImageResource(R.mipmap.imgselectnew1);
                fragment.badgeTextView.hiddenBadge();
            } else {
                fragment.iv_learn_status.setImageResource(R.mipmap.imgselectnew0);
                fragment.badgeTextView.showCirclePointBadge();
            }
            // Passes trainModel.num with the "badge" and "train" tags to any EventBus subscriber.
            EventBus.getDefault().post(new EventBusModel("badge", fragment.trainModel.num, "train"));

        }
    }
}
