/*
 * Reacts to each new step-four list. It decides what to show from the view model's current status,
 * not from the list itself. It then hides or shows the fragment's no-data view and passes a
 * non-empty list to showPages.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MedicalStep4Model;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class MedicalRevisitStep4Observer implements Observer<List<MedicalStep4Model>> {
    final MedicalRevisitStep4Fragment fragment;

    MedicalRevisitStep4Observer(MedicalRevisitStep4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<MedicalStep4Model> medicalRevisitStep4Model) {
        handleLoadResult(medicalRevisitStep4Model);
    }

    public void handleLoadResult(@Nullable List<MedicalStep4Model> list) {

        // The status is read at delivery time, so it must be set before the list is published. Any
        // status other than SUCCESS or FAILED leaves the screen as it is.
        Status resultStateListener = fragment.viewModel.getListener();
        switch (resultStateListener) {
            case SUCCESS:
                fragment.hideNoDataWithDelay();
                // On success, a null or empty list still hides the no-data view but skips
                // showPages.
                if (!CommentUtil.isEmpty(list)) {
                    fragment.showPages(list);
                }
                break;
            case FAILED:
                fragment.showNoDataWithDelay();
                break;
            default:
                break;
        }
    }
}
