/*
 * Sends one request through a DiaryPresenter when attached; RequestCallback, bound to this
 * presenter, handles the response for the SleepReportView.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.DiaryPresenter;
import com.talveno.cbti.MVP.view.SleepReportView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class RequestPresenter implements ActivityPresenter {
    SleepReportView view;
    private DiaryPresenter model;

    public RequestPresenter(SleepReportView view) {
        super();
        this.view = view;
        model = new DiaryPresenter();
    }

    @Override
    public void observeData() {

    }

    @Override
    public void  attach(BaseActivity context) {
        // The request carries no parameters, because the map stays empty.
        Map<String, String> param = new HashMap<>();
        model.request3(param, context, new RequestCallback(this));
    }
}
