/*
 * Presenter for the evaluation flow that sends each request through one UrlRequestPresenter
 * interactor. Each method puts the target into the map under "request_url", a fixed endpoint URL
 * or one supplied by the caller, and pairs it with a callback built on this presenter. The
 * callbacks read the package-private view field to update the screen. attach starts the flow by
 * asking whether extra evaluation items are pending. isWithinWindow is computed locally with no
 * request.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;

import com.talveno.cbti.MVP.presenter.UrlRequestPresenter;
import com.talveno.cbti.MVP.view.EvaluateView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class EvaluationPresenter implements EvaluationActions {
    EvaluateView view;
    /**
     * Package callbacks never touch this field; they only reach back through view.
     */
    private UrlRequestPresenter interactor;
    private Context context;

    public EvaluationPresenter(final Context context, final EvaluateView view) {
        this.context=context;
        this.view=view;
        interactor=new UrlRequestPresenter();
    }

    @Override
    public void observeData() {

    }

    @Override
    public void attach(BaseActivity activity) {

        Map<String, String> params = new HashMap<String, String>();
        // The reply is read by ExtraCheckCallback as an EvaInitModel.
        params.put("request_url", "https://api.example/v3/patient/Evaluation/isextra");

        interactor.request3(params, activity, new ExtraCheckCallback(this));
    }


    @Override
    public void loadQuestions(BaseActivity activity, String url, String evaIds, String extras) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("evaIds", evaIds);
        params.put("request_url", url);

        // url is kept in the callback so it can tell the extra question set from the regular one,
        // and extras is passed through to the view unchanged.
        interactor.request3(params, activity, new QuestionsCallback(this,url,extras));
    }

    /**
     * Returns true only when the time between start and end, less timeDelta minutes, is strictly
     * longer than the duration written in qustiontype. Any non-numeric argument throws
     * NumberFormatException.
     */
    @Override
    public boolean isWithinWindow(String qustiontype, String hourS, String minuteS, String hourE, String minuteE,
                                  String timeDelta) {

        int hourStart = Integer.parseInt(hourS);
        int minuteStart = Integer.parseInt(minuteS);
        int hourEnd = Integer.parseInt(hourE);
        int minuteEnd = Integer.parseInt(minuteE);

        int delta = Integer.parseInt(timeDelta);

        int timeE = hourEnd * 60 + minuteEnd;
        int timeS = hourStart * 60 + minuteStart;
        int dealtTime;

        // An end earlier than the start is taken to cross midnight, so 1440 minutes are added.
        // Example: 23:00 to 07:00 with delta 30 gives 420 + 1440 - 1380 - 30 = 450. Equal times
        // give 0 minus delta.
        if (timeE >= timeS) {
            dealtTime = timeE - timeS - delta;
        } else {
            dealtTime = (timeE + 1440) - timeS - delta;
        }

        // qustiontype must read like "7小时30分钟". Without 小时, the [1] index throws
        // ArrayIndexOutOfBoundsException. That example gives 7 * 60 + 30 = 450, which is not
        // greater than 450, so the method returns false.
        String sql = qustiontype.split("小时")[0];
        String hour = sql;

        sql = qustiontype.split("小时")[1];
        String minute = sql.split("分钟")[0];

        int needLengh = Integer.parseInt(hour) * 60 + Integer.parseInt(minute);

        boolean needHide;

        if (dealtTime > needLengh) {
            needHide = true;
        } else {
            needHide = false;
        }

        return needHide;
    }

    @Override
    public void loadBasicInfo(BaseActivity context) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("request_url", "https://api.example/v3/patient/Personal/basicinfo");

        interactor.request3(params, context, new BasicInfoLoadCallback(this));
    }

    @Override
    public void submitAnswers(BaseActivity weChatEvaluationActivity, String resturl, String data, String newcode) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("answers", data);
        params.put("newcode", newcode);
        params.put("request_url",resturl);

        // The reply is handled by EvaluateSubmitCallback, which either checks follow-up options or
        // shows the returned data.
        interactor.request3(params, weChatEvaluationActivity, new EvaluateSubmitCallback(this));
    }

    @Override
    public void checkEvaluated(BaseActivity activity, String id) {

        Map<String, String> params = new HashMap<String, String>();

        params.put("evaIds", id);
        params.put("request_url", "https://api.example/v3/patient/Evaluation/isevaluate");

        // checkEvaluated and saveBasicInfo use requestOuts, while the loading calls above use
        // request3.
        interactor.requestOuts(params, activity, new EvaluateCheckCallback(this));
    }

    @Override
    public void saveBasicInfo(BaseActivity activity, String key, String val) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("key", key);
        params.put("val", val);
        params.put("request_url", "https://api.example/v3/patient/Personal/savebasic");

       // key and val go into the callback as well as the request, so the success handler knows
       // which field was saved.
       interactor.requestOuts(params,activity,new BasicInfoCallback(this,key,val));
    }
}
