/*
 * Feeds a successful mission-data response string through MissionHavePresenter's handlers in a
 * fixed order.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.viewmodel.Status;

class MissionHaveObserver implements Observer<String> {
    final MissionHavePresenter presenter;

    MissionHaveObserver(MissionHavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable String missionHave) {
        handleResult(missionHave);
    }

    public void handleResult(@Nullable String missionHave) {
        // The payload is ignored unless the view model reports SUCCESS, and an empty string is
        // skipped as well.
        if (presenter.missionViewModel.getListener().equals(Status.SUCCESS)) {
            if (!TextUtils.isEmpty(missionHave)) {
                // handleIsVip runs first because its result gates the next two calls. Only an
                // isVip of "Y" shows tips and the advice list, while the smws title is shown for
                // every non-empty successful result.
                String isVip = presenter.handleIsVip(missionHave);
                if ("Y".equals(isVip)) {
                    presenter.handleTips(missionHave);
                    presenter.handleAdviceList(missionHave);
                }
                presenter.handleSmws(missionHave);
            }
        }
    }
}
