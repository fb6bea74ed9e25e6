/*
 * Shows the upload screen's save result: a non-null SaveInfoResponseModel goes to showSaveResult
 * and null goes to showSaveError. No view model status is consulted.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;

class UploadSaveInfoObserver implements Observer {

    final MedicalUploadPresenterImpl presenter;

    UploadSaveInfoObserver(MedicalUploadPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleSaveInfo((SaveInfoResponseModel) object);
    }

    public void handleSaveInfo(@Nullable SaveInfoResponseModel model) {
        if (model != null) {
            presenter.view.showSaveResult(model);
        } else {
            presenter.view.showSaveError();
        }
    }
}
