/*
 * Receives the HTTP result of BuyVipPresenter's VIP record request and routes it to the
 * presenter's view: code "200" shows the parsed list, while any other code or a transport failure
 * calls onLoadFailed. onFinish dismisses the loading dialog that loadVipRecords showed before
 * sending.
 */
package com.talveno.cbti.packagelv.presenter;

import com.talveno.cbti.packagelv.entity.BuyVipBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class BuyVipCallback implements Callback {
    final BuyVipPresenter presenter;

    BuyVipCallback(BuyVipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The unchecked cast relies on the request having been set up to parse BuyVipBean entries.
        handleVipRecords(result, code, (List<BuyVipBean>) data);
    }

    public void handleVipRecords(String result, String code, List<BuyVipBean> data) {
        // code must be non-null. Any code other than "200" reports a load error.
        if (code.equals("200")) {
            presenter.view.showVipRecords(data);
        } else {
            presenter.view.onLoadFailed();
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        presenter.view.onLoadFailed();
    }

    @Override
    public void onFinish(int what) {
        presenter.loadingDialog.dismiss();
    }
}
