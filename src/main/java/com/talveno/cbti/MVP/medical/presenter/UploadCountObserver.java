/*
 * Reacts to changes in the upload view model's deleteStatus by toggling loading or refreshing the
 * image counts.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class UploadCountObserver implements Observer {

    final MedicalUploadPresenterImpl presenter;

    UploadCountObserver(MedicalUploadPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleUploadCount((Integer) object);
    }

    public void handleUploadCount(@Nullable Integer count) {
        // null turns loading on and -1 turns it off. Any other number, 0 included, marks an image
        // as uploaded and re-reads the three list sizes; the number itself is never shown.
        if (count == null) {
            presenter.view.setLoading(true);
        } else if (count == -1) {
            presenter.view.setLoading(false);
        } else {
            presenter.view.showImageUploaded();
            presenter.view.showImageCounts(presenter.uploadViewModel.mzblImages.getValue().size(), presenter.uploadViewModel.jcbgImages.getValue().size(), presenter.uploadViewModel.zyxjImages.getValue().size());
        }
    }
}
