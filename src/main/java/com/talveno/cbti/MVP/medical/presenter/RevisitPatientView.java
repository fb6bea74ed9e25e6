/*
 * Callbacks that the revisit presenter's observers use to show loading, and to show patient-info,
 * save and doctor results together with their error cases.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

public interface RevisitPatientView extends LifecycleOwner {

    void showLoading();

    void showPatientInfo(RevisitPatientInfo patientInfo);

    void showPatientInfoError();

    void showSaveResult(SaveInfoResponseModel model);

    void showDoctors(List<DoctorInfoModel> doctorInfos);

    void showSaveError();

    void showDoctorsError();

}
