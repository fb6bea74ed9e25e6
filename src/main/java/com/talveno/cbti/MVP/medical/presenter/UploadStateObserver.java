/*
 * Switches the upload view between saved and edit modes based on the upload view model's status
 * each time its result changes.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class UploadStateObserver implements Observer {
    final MedicalUploadPresenterImpl presenter;

    UploadStateObserver(MedicalUploadPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onChanged(@Nullable Object object) {
        handleUploadState((String) object);
    }

    public void handleUploadState(@Nullable String model) {
        // The string value is never read. SUCCESS calls onSave and then shows the mzblImages,
        // jcbgImages and zyxjImages sizes in that order, FAILED returns to edit mode, and other
        // statuses do nothing.
        switch (presenter.uploadViewModel.getListener()) {
            case SUCCESS:
                presenter.view.onSave();
                presenter.view.showImageCounts(presenter.uploadViewModel.mzblImages.getValue().size(), presenter.uploadViewModel.jcbgImages.getValue().size(), presenter.uploadViewModel.zyxjImages.getValue().size());
                break;
            case FAILED:
                presenter.view.onEdit();
                break;
        }
    }
}
