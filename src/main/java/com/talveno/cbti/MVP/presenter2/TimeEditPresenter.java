/*
 * Presenter for editing bed time that loads the saved time, remembers it in savedModel, and saves
 * edits through SleepTimePresenter. observeData casts the view to BaseActivity and calls attach.
 * TimeLoadCallback then fills the view and sets savedModel. exitTimeEdit compares the view against
 * savedModel to decide whether to stay or close. saveTime shows a progress dialog, and
 * TimeSaveCallback.onFinish dismisses it.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.MVP.model.EditTimeModel;
import com.talveno.cbti.MVP.presenter.SleepTimePresenter;
import com.talveno.cbti.MVP.view.BaseView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeEditPresenter implements TimeEditActions {
    /**
     * Must be a BaseActivity at run time, or the casts in observeData and saveTime throw
     * ClassCastException.
     */
    BaseView view;
    private SleepTimePresenter interactor;
    /**
     * Stays null until a load succeeds, and is written only by TimeLoadCallback.
     */
    EditTimeModel savedModel;

    public TimeEditPresenter(BaseView view) {
        this.view = view;
        interactor=new SleepTimePresenter();
    }

    @Override
    public void observeData() {
        attach((BaseActivity)view);

    }

    @Override
    public void attach(BaseActivity activity) {
        Map<String, String> params = new HashMap<String, String>();

        interactor.request3(params, activity, new TimeLoadCallback(this));
    }

    @Override
    public void showTimeEdit() {

        // Title text is sent as the hour and hint text as the minute. Passing refresh true closes
        // the screen once the save succeeds.
        saveTime(
                view.getTitleText(),
                view.getHintText(), view.isEmptyState(), true);

    }

    @Override
    public void exitTimeEdit() {
        // With changes, the view's showContent is called and the screen stays open. Otherwise it
        // closes.
        if (hasChanges()){
            view.showContent();
        }else {
            view.finish();
        }

    }

    /**
     * Returns false while savedModel is null, so leaving before the load returns always finishes
     * the screen. Otherwise any difference in hour text, minute text or alarm state counts as a
     * change.
     */
    private boolean hasChanges() {
        if (savedModel == null)
            return false;
        String savedHour = view.getTitleText();
        String savedMinute = view.getHintText();
        boolean savedState = view.isEmptyState();
        return !TextUtils.equals(savedHour, savedModel.getBedTimeHour())
                || !TextUtils.equals(savedMinute, savedModel.getBedTimeMinute())
                || savedState != savedModel.isBedAlarm();
    }


    /**
     * For example, start "23", end "05" and alarm true send bedtime "23:05" and hasalarm "30".
     * sleeplength is the JSON array ["1","2"], and uptime is always "3".
     */
    public void saveTime(String start, String end, boolean alarm, boolean refresh) {
        BaseActivity activity=(BaseActivity)view;
        activity.showProgressDialog();
        Map<String, String> params = new HashMap<String, String>();


        List<String> list = new ArrayList<String>();
        list.add("1");
        list.add("2");

        params.put("bedtime", start + ":" + end);
        params.put("uptime", "3");
        params.put("sleeplength", JSON.toJSONString(list));
        params.put("hasalarm", alarm ? "30" : "0");
        interactor.requestOuts(params, activity, new TimeSaveCallback(this,activity, refresh));

    }
}
