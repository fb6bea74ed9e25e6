/*
 * Fills the sleep chart screen from the server reply: the JSON "data" object supplies title,
 * subtitle, score standards, and the axis and point arrays that become bar models. Title, subtitle
 * and standards are applied first, so they still show when the chart itself is replaced by the
 * no-data view. The failure, start and finish callbacks do nothing.
 */
package com.talveno.cbti.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.BarChartModel;
import com.talveno.cbti.model.BarChartScoreModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

class SleepChartCallback implements Callback {
    final SleepChartFragment fragment;

    SleepChartCallback(SleepChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object replyData) {
        String Data = JsonUtils.getSinglePara(result, "data");
        String title = JsonUtils.getSinglePara(Data, "title");
        String subtitle = JsonUtils.getSinglePara(Data, "subtitle");
        // Empty values keep whatever text the views already show.
        if (!TextUtils.isEmpty(title)) {
            this.fragment.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            this.fragment.tvSubTitle.setText(subtitle);
        }
        String standards = JsonUtils.getSinglePara(Data, "standards");
        // An empty standards array leaves scoreList untouched and skips onBack.
        if (!CommentUtil.isEquals(standards, "[]")) {
            List<BarChartScoreModel> barScores = JSONObject.parseArray(standards, BarChartScoreModel.class);
            this.fragment.scoreList.clear();
            this.fragment.scoreList.addAll(barScores);
            this.fragment.onBack();
        }
        String xAxis = JsonUtils.getSinglePara(Data, "xaxis");
        // Returns before parsing any other array, so an empty x axis never reaches initBarChart.
        if (CommentUtil.isEquals(xAxis, "[]")) {
            this.fragment.rlShowBar.setVisibility(View.GONE);
            this.fragment.llNoData.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.rlShowBar.setVisibility(View.VISIBLE);
        this.fragment.llNoData.setVisibility(View.GONE);
        List<String> xList = JSONObject.parseArray(xAxis, String.class);
        List<String> hiddendataList = JSONObject.parseArray(JsonUtils.getSinglePara(Data, "hiddendata"), String.class);
        List<String> yList = JSONObject.parseArray(JsonUtils.getSinglePara(Data, "yaxis"), String.class);
        List<String> pointsDataList = JSONObject.parseArray(JsonUtils.getSinglePara(Data, "pointsdata"), String.class);
        // The axis gets its own copy of the labels, so later changes to that list do not touch
        // yList.
        List<String> xAxisYList = new ArrayList();
        xAxisYList.addAll(yList);
        this.fragment.lineCharAxisY.setLable(xAxisYList);
        List<BarChartModel> barChartModelList = new ArrayList();
        // Bars are counted by hiddendata; pointsdata and xaxis must be at least as long, or get
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < hiddendataList.size(); i++) {
            barChartModelList.add(new BarChartModel(hiddendataList.get(i), pointsDataList.get(i), xList.get(i)));
        }
        // The last Y label is taken as the maximum and passed for both limits: labels 0, 2, 4, 6
        // give 6.0; an empty yaxis throws here.
        float maxY = Float.parseFloat(yList.get(yList.size() - 1));
        this.fragment.initBarChart(barChartModelList, maxY, maxY);
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFinish(int what) {
    }
}
