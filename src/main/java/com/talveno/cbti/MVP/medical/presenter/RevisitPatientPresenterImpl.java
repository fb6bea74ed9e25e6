/*
 * Drives the revisit patient screen by forwarding calls to MedicalPatientInfoViewModel and
 * GetAllDoctorViewModel. Their results come back through three observers, which observeData
 * registers with the view as lifecycle owner. Those observers read patientViewModel and
 * presenterView directly, so both fields must stay visible to the package.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.text.TextUtils;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.viewmodel.GetAllDoctorViewModel;
import com.talveno.cbti.MVP.medical.viewmodel.MedicalPatientInfoViewModel;

public class RevisitPatientPresenterImpl implements RevisitPatientPresenter {


    MedicalPatientInfoViewModel patientViewModel;
    private GetAllDoctorViewModel doctorViewModel;
    RevisitPatientView presenterView;

    public RevisitPatientPresenterImpl(MedicalPatientInfoViewModel viewModel, RevisitPatientView view, GetAllDoctorViewModel doctorViewModel) {
        this.presenterView = view;
        this.patientViewModel = viewModel;
        this.doctorViewModel = doctorViewModel;
    }

    @Override
    public void observeData() {
        patientViewModel.getResult().observe(presenterView, new RevisitInfoObserver(this));
        patientViewModel.saveResult.observe(presenterView, new SaveInfoObserver(this));
        doctorViewModel.getResult().observe(presenterView, new DoctorListObserver(this));
    }

    @Override
    public void refreshPatientInfo() {
        patientViewModel.loadPatientInfo();
    }

    @Override
    public void submitInfo(RevisitPatientInfo.sendInfo sendInfo) {
        patientViewModel.savePatientInfo2(sendInfo);
    }

    @Override
    public void loadDoctors() {
        doctorViewModel.loadDoctors();
    }

    @Override
    public void saveSelectedDoctor() {
        // The value in the doctor view model's message holder is copied to the patient view model
        // as its doctor id; null or empty leaves the doctor id unchanged.
        if (!TextUtils.isEmpty(doctorViewModel.message.getValue())) {
            patientViewModel.setDoctorid(doctorViewModel.message.getValue());
        }
    }

}
