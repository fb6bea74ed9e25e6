/*
 * Interface for the evaluation screen's requests: questions, basic info, submission, evaluated
 * check and saving one basic-info field, plus a local sleep-window test.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface EvaluationActions extends BasePresenter{
    void loadQuestions(BaseActivity activity, String url, String evaIds, String extras);

    /**
     * Implemented in EvaluationPresenter, with the arguments taken positionally as question text,
     * start hour, start minute, end hour, end minute and delta.
     */
    boolean isWithinWindow(String s, String bedtime, String bedminute, String wakeuptime,
                           String wakeupminute, String trainer);

    void loadBasicInfo(BaseActivity weChatEvaluationActivity);

    void submitAnswers(BaseActivity weChatEvaluationActivity, String resturl, String data, String newcode);

    void checkEvaluated(BaseActivity activity, String id);

    void saveBasicInfo(BaseActivity activity, String key, String value);
}
