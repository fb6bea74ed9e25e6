/*
 * Sends wallet index and wallet outs requests, each through a fresh HttpUtils, and hands each
 * response to its own callback class.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.MyWalletData;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class WalletModel implements MapRequester, WalletOutsRequester {

    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener listener) {
        // No parse type is set here, unlike requestOuts, and WalletIndexCallback casts the payload
        // to String.
        new HttpUtils(baseActivity).request("https://api.example/v3/patient/Wallet/index", map, new WalletIndexCallback(this, listener));
    }

    @Override
    public void requestOuts(Map map, BaseActivity baseActivity, RequestListener listener) {
        HttpUtils httpUtils = new HttpUtils(baseActivity);
        // MyWalletData is registered so that WalletOutsCallback can cast the payload to it.
        httpUtils.setFastParseJsonType(1, MyWalletData.class);
        httpUtils.request("https://api.example/v3/patient/Wallet/outs", map, new WalletOutsCallback(this,listener));
    }
}
