/*
 * Loads pages for a SleepClassView through DoctorVideoModel, with PageCallback delivering the
 * results and hiding the loading indicator that observeData shows.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.DoctorVideoModel;
import com.talveno.cbti.MVP.view.SleepClassView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class PagePresenter implements PageContract {
    SleepClassView view;
    private DoctorVideoModel model;

    public PagePresenter(SleepClassView view) {
        super();
        this.view = view;
        model = new DoctorVideoModel();
    }

    @Override
    public void loadPage(int nextIndex, BaseActivity context) {
        Map<String, String> params = new HashMap<>();

        // Index 0 sends an empty page value and any other index its decimal text, so 3 becomes
        // "3".
        params.put("page", nextIndex == 0 ? "" : "" + nextIndex);

        model.request3(params, context, new PageCallback(this));
    }

    @Override
    public void loadData() {
        view.onRefresh();
    }

    @Override
    public void attach(BaseActivity activity) {

    }

    @Override
    public void observeData() {
        view.  showLoading();
    }
}
