/*
 * Drives doctor selection. loadDoctors fills the base result with the doctor list, and
 * saveMainDoctor2 ties a chosen doctor to a revisit. saveFourOneDoctor saves a doctor and reports
 * to a listener the caller supplies. Every request is enqueued asynchronously, so each method
 * returns at once and the outcome arrives later through a callback object built with this view
 * model.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class GetAllDoctorViewModel extends BaseViewModel<List<DoctorInfoModel>> {


    /**
     * No method in this class sets payment or message.
     */
    public MutableLiveData<PaymentData> payment = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    public GetAllDoctorViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDoctors() {
        DoctorListCallback callback = new DoctorListCallback(this);
        RetrofitSingleton.get().getDoctorList().enqueue(callback);
    }

    public void saveMainDoctor2(String revisitId, String doctorId) {
        DoctorPaymentCallback callback = new DoctorPaymentCallback(this, doctorId);
        RetrofitSingleton.get().saveMainDoctor(revisitId, doctorId).enqueue(callback);
    }

    public void saveFourOneDoctor(String doctorId, DoctorSaveCallback callback) {
        ListenerFlagCallback listenerCallback = new ListenerFlagCallback(this, callback);
        RetrofitSingleton.get().saveDoctorFourOne(doctorId).enqueue(listenerCallback);
    }

    /**
     * Supplied by the caller of saveFourOneDoctor and wrapped in ListenerFlagCallback, which
     * receives the reply to that save.
     */
    public interface DoctorSaveCallback {
        void onResult(boolean isSuccess);
    }
}
