/*
 * Handles the state of a diary save. Unless the state is marked silent, a toast is shown and the
 * view's loading state is set from the state's enabled flag.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.viewmodel.MedicineDiaryViewModel;
import com.talveno.common_lib.CommentUtil;

class SaveResultObserver implements Observer<MedicineDiaryViewModel.DiaryState> {
    final MedicineDiaryPresenterImpl presenter;

    SaveResultObserver(MedicineDiaryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable MedicineDiaryViewModel.DiaryState diaryState) {
        handleSaveResult(diaryState);
    }

    public void handleSaveResult(@Nullable MedicineDiaryViewModel.DiaryState diaryState) {
        // A silent state shows no toast and leaves the loading state unchanged.
        if (!diaryState.silent) {
            CommentUtil.showSingleToast(App.getInstance(), "保存失败");
            presenter.view.setLoading(diaryState.enabled);
        }
    }
}
