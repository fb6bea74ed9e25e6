/*
 * Applies a search response to SleepClassSearchActivity. On code "200" the doctor and video lists
 * are each replaced wholesale from doctorlists and videolists, and their adapters are refreshed.
 * Each result section is shown only when its list is non-empty. Failures and non-200 codes leave
 * the previous results and visibility as they were.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.SleepClassDoctorModel;
import com.talveno.cbti.model.SleepClassVideoModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class SearchResultCallback implements Callback {
    final SleepClassSearchActivity activity;

    SearchResultCallback(SleepClassSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleSearchResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, final Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    public void handleSearchResult(String result, String code, String dataJson) {
        String resultcode = code;
        if (resultcode.equals("200")) {
            String data = dataJson;
            List<SleepClassDoctorModel> extralists= JSONObject.parseArray(JsonUtils.getSinglePara(data,"doctorlists"),SleepClassDoctorModel.class);
            // The existing list object is cleared and refilled, not replaced, so any holder of
            // that list, such as an adapter built on it, sees the new items.
            activity.doctorList.clear();
            activity.doctorList.addAll(extralists);
            activity.doctorAdapter.notifyDataSetChanged();

            List<SleepClassVideoModel> videolist= JSONObject.parseArray(JsonUtils.getSinglePara(data,"videolists"),SleepClassVideoModel.class);
            activity.videoList.clear();
            activity.videoList.addAll(videolist);
            activity.videoAdapter.notifyDataSetChanged();

            // Sections are toggled only after both lists are filled; for example 3 doctors and 0
            // videos shows the doctor section and hides the video section.
            if (activity.doctorList.size()==0){
                activity.sleepClassSearchDoctorShow.setVisibility(View.GONE);
            }else {
                activity.sleepClassSearchDoctorShow.setVisibility(View.VISIBLE);
            }
            if (activity.videoList.size()==0){
                activity.sleepClassSearchVideoShow.setVisibility(View.GONE);
            }else {
                activity.sleepClassSearchVideoShow.setVisibility(View.VISIBLE);
            }
        }
    }
}
