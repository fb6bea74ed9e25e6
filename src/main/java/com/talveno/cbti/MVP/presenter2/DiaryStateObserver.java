package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.SleepDiaryModel;

class DiaryStateObserver implements Observer {
    final SleepDiaryPresenter presenter;

    DiaryStateObserver(SleepDiaryPresenter owner) {
        presenter = owner;
    }

    @Override
    public void onChanged(@Nullable Object data) {
        this.handleState((SleepDiaryModel) data);
    }

    /**
     * Acts on the view model's listener state, not on the data. On SUCCESS the diary is applied
     * before it is shown, so answers and questions are set first. LOADING shows the loading dialog
     * (onBack) and FAILED the error placeholder (onSave).
     */
    public void handleState(@Nullable SleepDiaryModel model) {
        switch (presenter.viewModel.getListener()) {
            case LOADING:
                presenter.view.onBack();
                break;
            case SUCCESS:
                presenter.applyDiary(model);
                presenter.view.showDiary(model);
                break;
            case FAILED:
                presenter.view.onSave();
                break;
            default:
                break;
        }
    }
}
