/*
 * Renders doctor-index results for a HospitalizePresenterImpl, using the presenter's maxId as a
 * paging cursor. On SUCCESS, cursor "0" shows the whole index, and also the doctor profile when a
 * scan has stored evaluation ids; later pages add doctors or say there are no more. Any other
 * status refreshes the view, and both paths call onSave.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.model.DoctorAskMyDoctorModel;
import com.talveno.cbti.model.DoctorIndexModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class DoctorIndexObserver implements Observer {
    final HospitalizePresenterImpl owner;

    DoctorIndexObserver(HospitalizePresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleDoctors((DoctorIndexModel) o);
    }

    public void handleDoctors(@Nullable DoctorIndexModel model) {
        if (owner.viewModel.getListener() == Status.SUCCESS) {
            if (owner.maxId.equals("0")) {
                owner.view.showDoctorIndex(model);
                if (!TextUtils.isEmpty(owner.scanEvaIds)) {
                    owner.view.showDoctorProfile(owner.needApi, owner.scanEvaIds);
                }
            } else {
                if (model.doctors.result.size() == 0) {
                    owner.view.showMessage("没有更多了");
                } else {
                    owner.view.showDoctors(model.doctors.result);
                }
            }

            DoctorAskMyDoctorModel mydoctor = model != null ? model.mydoctor : null;

            owner.view.showAskResult(mydoctor, owner.isFirstPage, model.consult, model.revisit);
            // The next loadMore sends this cursor: if a first page returns maxid "37", loadMore
            // then requests "37".
            owner.maxId = model.doctors.maxid;
            owner.view.onSave();
        } else {
            owner.view.onRefresh();
            owner.view.onSave();
        }
    }
}
