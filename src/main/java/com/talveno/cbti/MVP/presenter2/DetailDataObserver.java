/*
 * Reacts to a new music detail result by reading the view model's status, not the emitted value:
 * FAILED shows a toast and SUCCESS hands the model to view.showMusicDetail.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.MusicDetailModel;
import com.talveno.common_lib.CommentUtil;

class DetailDataObserver implements Observer<MusicDetailModel> {
    final MusicDetailPresenter presenter;

    DetailDataObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable MusicDetailModel musicDetailModel) {
        handleDetailData(musicDetailModel);
    }

    public void handleDetailData(@Nullable MusicDetailModel musicDetailModel) {
        // Any status other than FAILED or SUCCESS leaves the screen unchanged, so a value emitted
        // while loading is not shown.
        switch (presenter.viewModel.getListener()) {
            case FAILED:
                CommentUtil.showSingleToast(App.getInstance(), "请求数据失败");
                break;
            case SUCCESS:
                presenter.view.showMusicDetail(musicDetailModel);
                break;
        }
    }
}
