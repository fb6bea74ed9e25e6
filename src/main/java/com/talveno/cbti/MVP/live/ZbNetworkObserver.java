/*
 * Relays the observed Boolean to the presenter's view as the loading state; a null value instead
 * shows a network-check toast.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.App.App;
import com.talveno.common_lib.CommentUtil;

class ZbNetworkObserver implements Observer<Boolean> {
    final LiveZbPresenterImpl presenter;

    ZbNetworkObserver(LiveZbPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {

        onNetworkStateChanged(aBoolean);
    }

    public void onNetworkStateChanged(@Nullable Boolean aBoolean) {
        // Both true and false go to setLoading; only null skips it and shows the toast instead.
        if (aBoolean != null) {
            presenter.view.setLoading(aBoolean);
        } else {
            CommentUtil.showSingleToast(App.getInstance(), "请检查您的网络");
        }
    }
};
