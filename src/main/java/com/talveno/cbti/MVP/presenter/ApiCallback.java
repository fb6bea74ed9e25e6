/*
 * Turns HTTP results from several evaluation and personal-info endpoints into typed models for a
 * RequestListener. The url given at construction picks the model class. Each 200 response's JSON
 * payload is parsed into that class and handed to onSuccess, while any other code goes to onError.
 * Transport failures and completion go straight to onFailed and onFinish.
 */
package com.talveno.cbti.MVP.presenter;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.model.EvaInitModel;
import com.talveno.cbti.model.EvaluateBackData;
import com.talveno.cbti.model.EvaluateData;
import com.talveno.cbti.model.MyBaseInfoModel;
import com.yanzhenjie.nohttp.rest.Response;

class ApiCallback implements com.talveno.cbti.utils.http.Callback {
    final UrlRequestPresenter presenter;
    final String url;
    final RequestListener listener;

    ApiCallback(UrlRequestPresenter presenter, String url, RequestListener listener) {
        this.presenter = presenter;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The payload is expected as a raw JSON string, and handleResponse does the parsing.
        handleResponse(result, code, (String) data);
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, Response response) {
        listener.onFailed();
    }

    @Override
    public void onFinish(int what) {
        listener.onFinish();
    }

    public void handleResponse(String result, String code, String dataJson) {

        if (code.equals("200")) {
            // Matching is on the exact url string, so a 200 for a url not listed here reaches no
            // listener callback.
            switch (url) {
                case "https://api.example/v3/patient/Evaluation/isextra":
                    EvaInitModel data = JSONObject.parseObject(dataJson, EvaInitModel.class);
                    listener.onSuccess(data);
                    break;
                // The base and extra question endpoints share one model, as do the two
                // answer-submission endpoints below.
                case "https://api.example/v3/patient/Evaluation/getQuestionsAndAnswers":  //问卷调查获取问题及答案
                case "https://api.example/v3/patient/Evaluation/getQuestionsAndAnswersByExtra":  //附加问卷调查获取问题及答案
                    EvaluateData evaluateData = JSONObject.parseObject(dataJson, EvaluateData.class);
                    listener.onSuccess(evaluateData);
                    break;
                case "https://api.example/v3/patient/Evaluation/addUserAnswerAndCalculateBaseScore":  //问卷调查提交答案
                case "https://api.example/v3/patient/Evaluation/addUserAnswerByExtra":  //附加问卷调查提交答案
                    EvaluateBackData backData = JSONObject.parseObject(dataJson, EvaluateBackData.class);
                    listener.onSuccess(backData);
                    break;
                case "https://api.example/v3/patient/Personal/basicinfo":
                    MyBaseInfoModel baseInfo = JSONObject.parseObject(dataJson, MyBaseInfoModel.class);
                    listener.onSuccess(baseInfo);
                    break;
            }
        } else {
            listener.onError();
        }
    }
}
