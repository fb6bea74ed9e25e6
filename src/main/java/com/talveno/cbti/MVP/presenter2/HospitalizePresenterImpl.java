/*
 * Drives the doctor list screen by forwarding each action to HospitalizeViewModel and, in
 * observeData, wiring four observers to its streams. The package-private fields are state shared
 * with those observers: maxId is the paging cursor, isFirstPage marks a reload after a scan, and
 * scanEvaIds and needApi hold what the last scan returned.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.DoctorView;
import com.talveno.cbti.MVP.viewmodel.HospitalizeViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class HospitalizePresenterImpl implements HospitalizePresenter {
    private static final String TAG = "HospitalizePresenterImp";

    String maxId = "0";
    boolean isFirstPage = false;
    String needApi;
    String scanEvaIds;
    HospitalizeViewModel viewModel;

    DoctorView view;
    public HospitalizePresenterImpl(DoctorView view, HospitalizeViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void resetLoad() {
        maxId = "0";
        isFirstPage = false;
        viewModel.loadHospitalize(maxId);
    }

    @Override
    public void loadMore() {
        viewModel.loadHospitalize(maxId);
    }

    @Override
    public void bindDoctor(String busId, String token) {
        viewModel.initAsk(busId, token);
    }

    @Override
    public void addDoctor(String json) {
        viewModel.scanCode(json);
    }

    @Override
    public void refresh() {
        viewModel.againUser();
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new DoctorIndexObserver(this));
        viewModel.hospitalizeLive.observe(view, new ScanResultObserver(this));
        viewModel.scanLive.observe(view, new BindResultObserver(this));
        viewModel.againLive.observe(view, new UnbindResultObserver(this));
    }

    /**
     * Called by ScanResultObserver after it stores the scan values. Resetting the cursor to "0"
     * sends DoctorIndexObserver down its first-page branch, and isFirstPage set to true reaches
     * showAskResult.
     */
    final void reloadFirstPage() {
        maxId = "0";
        isFirstPage = true;
        viewModel.loadHospitalize(maxId);
    }

    @Override
    public void attach(BaseActivity activity) {

    }
}
