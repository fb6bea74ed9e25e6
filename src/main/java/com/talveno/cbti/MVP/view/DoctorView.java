/*
 * Doctor screen contract: doctor list, index data, ask results and messages, plus actions to pick
 * a doctor, refresh, and open a profile or consultation; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.model.DoctorAskMyDoctorModel;
import com.talveno.cbti.model.DoctorIndexModel;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

public interface DoctorView extends LifecycleOwner {
    void showDoctors(List<DoctorInfoModel> doctors);

    void showDoctorIndex(DoctorIndexModel result);

    /**
     * Gets the ask flag, product id and type alongside the result.
     */
    void showAskResult(DoctorAskMyDoctorModel result, boolean isAsk, String productId, String type);

    void showMessage(String message);

    void onDoctorClick(String doctorId);

    void onSelectDoctor(String doctorId, String type);

    void onBack();

    void onSave();

    void onRefresh();

    void showDoctorProfile(String doctorId, String type);

    void showConsultation(String name, String professional, String doctorId, String type);
}
