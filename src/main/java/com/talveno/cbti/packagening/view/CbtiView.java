/*
 * Screen contract driven by CbtiPresenter and its callbacks, which deliver home data, doctors,
 * hospitals, save messages and scan results through it. Failed home and hospital requests call
 * showError and hideEmptyState.
 */
package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.packagening.entity.ChooseHospitalModel;

import java.util.List;

public interface CbtiView extends LifecycleOwner {
    void showError();
    void showHome(CbtiHomeModel model);
    void showDoctors(List<DoctorInfoModel> list);
    void showMessage(String msg);
    void hideLoading();
    void showHospitals(List<ChooseHospitalModel> list);
    void hideEmptyState();
    void showNetworkError();
    boolean isViewAttached();
    void onScanSuccess();
}
