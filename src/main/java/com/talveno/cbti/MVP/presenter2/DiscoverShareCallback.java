/*
 * Request callback that, on success, casts the result to DiscoverShareDataModel, gives it to the
 * owning ActivePresenter's view and then calls onShareCancel on that view; finish, failure and
 * error do nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

class DiscoverShareCallback implements RequestListener {
    final ActivePresenter owner;

    DiscoverShareCallback(ActivePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        DiscoverShareDataModel model = (DiscoverShareDataModel) object;
        owner.view.showShareData(model);
        owner.view.onShareCancel();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}
