/*
 * Declares the revisit patient presenter: observer setup, loading and saving patient info, loading
 * doctors and keeping the chosen doctor.
 */
package com.talveno.cbti.MVP.medical.presenter;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;

public interface RevisitPatientPresenter {

    void observeData();

    void refreshPatientInfo();

    void submitInfo(RevisitPatientInfo.sendInfo sendInfo);

    void loadDoctors();

    void saveSelectedDoctor();
}
