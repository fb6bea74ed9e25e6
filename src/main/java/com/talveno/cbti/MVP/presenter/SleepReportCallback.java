/*
 * Builds a SleepReportModel for DiaryPresenter.request3 from the raw diary JSON string. It reads
 * an "x" label list and six chart series from a nested "charts" object, then hands the assembled
 * model to the RequestListener. Failure and completion are forwarded unchanged.
 */
package com.talveno.cbti.MVP.presenter;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.model.SleepReportModel;
import com.talveno.cbti.model.MyChartModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class SleepReportCallback implements Callback
{
    DiaryPresenter presenter;
    RequestListener callback;
    
    SleepReportCallback(DiaryPresenter diaryPresenter, RequestListener callback)
    {
    this.presenter = diaryPresenter;
    this.callback = callback;
    }
    
    @Override
    public void onStart(int what)
    {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data)
    {
    // DiaryPresenter sets no parse type, so data is the raw JSON text, which deliver takes apart
    // field by field.
    this.deliver(result, code, (String) data);
    }
    
    public void deliver(String result, String code, String data) {
        
        if (code.equals("200"))
        {
            // x is parsed as a list of strings; for example, an "x" array of seven labels gives a
            // seven-element list.
            List<String> x = JSONObject.parseArray(JsonUtils.getSinglePara(data, "x"), String.class);
            // charts is kept as a JSON string so that each series below can be read from it with
            // the same helper.
            String charts = JsonUtils.getSinglePara(data, "charts");
            List<MyChartModel> d = JSONObject.parseArray(JsonUtils.getSinglePara(charts, "d"), MyChartModel.class);
            List<MyChartModel> c = JSONObject.parseArray(JsonUtils.getSinglePara(charts, "c"), MyChartModel.class);
            List<MyChartModel> b = JSONObject.parseArray(JsonUtils.getSinglePara(charts, "b"), MyChartModel.class);
            List<MyChartModel> h = JSONObject.parseArray(JsonUtils.getSinglePara(charts, "h"), MyChartModel.class);
            List<MyChartModel> e = JSONObject.parseArray(JsonUtils.getSinglePara(charts, "e"), MyChartModel.class);
            List<MyChartModel> a = JSONObject.parseArray(JsonUtils.getSinglePara(charts, "a"), MyChartModel.class);
            // The argument order must stay x, d, c, b, h, e, a to match the SleepReportModel
            // constructor; swapping two series still compiles but puts each list in the wrong
            // slot.
            SleepReportModel reportModel = new SleepReportModel(x, d, c, b, h, e, a);
            callback.onSuccess(reportModel);
        }
    }
    
    @Override
    public void onFailed(int what, Response response)
    {
    callback.onFailed();
    }
    
    @Override
    public void onFinish(int what)
    {
    callback.onFinish();
    }
    
}
