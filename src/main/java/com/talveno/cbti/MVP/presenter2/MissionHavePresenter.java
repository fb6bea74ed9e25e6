/*
 * Turns a mission-data JSON string into updates for the doctor-advice screen. loadMissionHave asks
 * the view model to fetch the data. observeData must be called so that MissionHaveObserver
 * receives each result and calls back into the package-private handlers here. Each handler pulls
 * one field out with JsonUtils.getSinglePara and drives the view; handleAdviceList also flattens
 * the advice array into display rows and counts unread entries.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.view.DoctorAdviceView;
import com.talveno.cbti.MVP.viewmodel.MissionHaveViewModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.DoctorAdviceIndexModel;
import com.talveno.cbti.model.DoctorAdviceListModel;
import com.talveno.cbti.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MissionHavePresenter implements MissionHaveContract {
    /**
     * Package-private so that MissionHaveObserver can read the request status before it handles a
     * result.
     */
    MissionHaveViewModel missionViewModel;
    private DoctorAdviceView view;

    public MissionHavePresenter(DoctorAdviceView view, MissionHaveViewModel missionViewModel) {
        this.view = view;
        this.missionViewModel = missionViewModel;
    }

    @Override
    public void observeData() {
        // The view is the lifecycle owner, so LiveData delivers results only while the view is
        // active and removes the observer when the view is destroyed.
        missionViewModel.getResult().observe(view, new MissionHaveObserver(this));
    }

    final void handleSmws(String result) {
        String smws = JsonUtils.getSinglePara(result, "smws");
        view.showTitle(smws);
    }

    final void handleTips(String result) {
        String mTips = JsonUtils.getSinglePara(result, "tips");
        // An empty tips field leaves the detail area as it was.
        if (!TextUtils.isEmpty(mTips)) {
            view.showDetail(mTips);
        }
    }

    final void handleAdviceList(String result) {
        String type = JsonUtils.getSinglePara(result, "type");
        // The type field selects one of three branches: "before" hides the loading indicator,
        // "after" shows the empty state, and any other value builds the advice list.
        if (type.equals("before")) {
            view.hideLoading();
        } else if (type.equals("after")) {
            view.showEmpty();
        } else {
            // unread counts the data entries whose status is "N", across every advice, whether or
            // not that advice is split into rows.
            int unread = 0;
            List<DoctorAdviceIndexModel> displayList = new ArrayList<>();
            final List<DoctorAdviceIndexModel> advices = JSONObject
                    .parseArray(JsonUtils.getSinglePara(result, "advice"), DoctorAdviceIndexModel.class);
            for (int i = 0; i < advices.size(); i++) {
                DoctorAdviceIndexModel model = advices.get(i);
                List<DoctorAdviceListModel> dataList = model.datalist;
                // An advice with an empty datalist adds no row. An advice with exactly one entry
                // is kept as it is, and one with more entries is split below.
                if (dataList.size() > 1) {
                    // Split a multi-entry advice into one display item per entry; only the first shows icon and dot
                    for (int j = 0; j < dataList.size(); j++) {
                        DoctorAdviceListModel listModel = dataList.get(j);
                        if (!TextUtils.isEmpty(listModel.status)) {
                            if (listModel.status.equals("N")) {
                                unread++;
                            }
                        }
                        // Example: an advice with three entries gives three rows, each with a
                        // one-item datalist. The rows after the first set hideIconAndDot and are
                        // not given the url.
                        DoctorAdviceIndexModel displayModel = new DoctorAdviceIndexModel();
                        if (j == 0) {
                            displayModel.icontype = model.icontype;
                            displayModel.dottype = model.dottype;
                            displayModel.display = model.display;
                            displayModel.ring = model.ring;
                            displayModel.title = model.title;
                            displayModel.url = model.url;
                        } else {
                            displayModel.icontype = model.icontype;
                            displayModel.dottype = model.dottype;
                            displayModel.ring = model.ring;
                            displayModel.title = model.title;
                            displayModel.display = model.display;
                            displayModel.hideIconAndDot = true;
                        }
                        List<DoctorAdviceListModel> list = new ArrayList<>();
                        list.add(listModel);
                        displayModel.datalist = list;
                        displayList.add(displayModel);
                    }
                } else if (dataList.size() == 1) {
                    DoctorAdviceListModel listModel = dataList.get(0);
                    if (!TextUtils.isEmpty(listModel.status)) {
                        if (listModel.status.equals("N")) {
                            unread++;
                        }
                    }
                    // A single-entry advice is added as the parsed object itself rather than a
                    // copy.
                    displayList.add(model);
                }
            }
            // Rows keep the order of the advices and, within each advice, the order of its
            // entries.
            view.showAdvice(unread, displayList);
        }
    }

    final String handleIsVip(String result) {
        String isVip = JsonUtils.getSinglePara(result, "isVip");
        // The raw isVip value is shown on the view before it is returned to the observer, which
        // uses it for gating.
        view.showMessage(isVip);
        return isVip;
    }

    @Override
    public void loadMissionHave(String userId) {
        missionViewModel.loadMissionHave(userId);
    }

    @Override
    public void attach(BaseActivity activity) {

    }
}
