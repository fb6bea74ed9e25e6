/*
 * Shows step-three data in MedicalRevisitStep3Fragment. A non-null MedicalStep3Model hides the
 * no-data state and is passed to showDetail, while a null value shows the no-data state.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MedicalStep3Model;

class RevisitStep3Observer
        implements Observer {

    RevisitStep3Observer(MedicalRevisitStep3Fragment fragment) {
        this.fragment = fragment;
    }

    final MedicalRevisitStep3Fragment fragment;

    @Override
    public void onChanged(@Nullable Object model) {
        showStep3Data((MedicalStep3Model) model);
    }

    public void showStep3Data(@Nullable MedicalStep3Model model) {
        // A null value is the only failure signal, because no separate status is checked.
        if (model != null) {
            fragment.hideNoDataWithDelay();
            this.fragment.showDetail(model);
            return;
        }
        fragment.showNoDataWithDelay();
    }
}
