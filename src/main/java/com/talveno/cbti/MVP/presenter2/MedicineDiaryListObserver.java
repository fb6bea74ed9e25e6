/*
 * Routes a new medicine diary list to the view according to the view model's request status, and
 * sets remindCount alongside it.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.MedicineDiaryModel;

import java.util.List;

class MedicineDiaryListObserver implements Observer<List<MedicineDiaryModel>> {
    final MedicineDiaryPresenterImpl presenter;

    MedicineDiaryListObserver(MedicineDiaryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable List<MedicineDiaryModel> models) {
        handleDiaryList(models);
    }

    public void handleDiaryList(@Nullable List<MedicineDiaryModel> models) {
        // The list itself is used only on SUCCESS. FAILED sets remindCount to 2 and calls onSave,
        // LOADING calls onBack, and any other status does nothing.
        switch (presenter.viewModel.getListener()) {
            case SUCCESS:
                presenter.viewModel.remindCount.setValue(0);
                presenter.view.showDiaries(models);
                break;
            case FAILED:
                presenter.viewModel.remindCount.setValue(2);
                presenter.view.onSave();
                break;
            case LOADING:
                presenter.view.onBack();
                break;
        }
    }
}
