/*
 * Loads revisit patient info into the base result and saves edited identity fields along with the
 * assigned doctor's id. Both saving and setDoctorid read the loaded result.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalPatientInfoViewModel extends BaseViewModel<RevisitPatientInfo> {

    public MutableLiveData<SaveInfoResponseModel> saveResult = new MutableLiveData<>();

    public MedicalPatientInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPatientInfo() {
        // Unlike the other loaders in these view models, this one marks the status LOADING before
        // it enqueues the request.
        setListener(Status.LOADING);
        PatientInfoCallback callback = new PatientInfoCallback(this);
        RetrofitSingleton.get().getRevisitPatientInfo().enqueue(callback);
    }

    public void savePatientInfo2(RevisitPatientInfo.sendInfo info) {
        SaveInfoCallback callback = new SaveInfoCallback(this);
        String doctorid = "";
        // Falls back to an empty doctor id when no info has loaded yet or the loaded info has
        // none.
        if (getResult().getValue() != null && !TextUtils.isEmpty(getResult().getValue().doctorid)) {
            doctorid = getResult().getValue().doctorid;
        }
        RetrofitSingleton.get().savePatientInfo(doctorid, JSONObject.toJSONString(info)).enqueue(callback);

    }

    public void setDoctorid(String doctorid) {
        // Throws NullPointerException if no patient info has loaded yet, because the current
        // result value is then null.
        getResult().getValue().doctorid = doctorid;
    }

}
