/*
 * Callbacks that the upload presenter's observers use to switch between edit and saved modes and
 * to show image counts, save results, loading state, tips and step-one patient info.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

public interface MedicalUploadView extends LifecycleOwner {
    void onEdit();

    void onSave();

    @Deprecated
    void resetView();

    @Deprecated
    void showDoctors(List<DoctorInfoModel> doctorInfos);

    void showSaveError();

    /**
     * The sizes arrive in the order mzblImages, jcbgImages, zyxjImages.
     */
    void showImageCounts(int result1Size, int result2Size, int result3Size);

    void showImageUploaded();

    void onBack();

    void showTips(String tips);

    void showSaveResult(SaveInfoResponseModel model);

    void setLoading(boolean status);

    void showMessage(String message);

    void showStep1Info(RevisitPatientInfo info, String isfirst);
}
