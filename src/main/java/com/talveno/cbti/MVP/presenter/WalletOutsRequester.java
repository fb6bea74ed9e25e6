/*
 * Contract for requesting wallet outs with a map and reporting to a RequestListener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.activity.BaseActivity;

import java.util.Map;

public interface WalletOutsRequester {
    void requestOuts(Map map, BaseActivity baseActivity, RequestListener listener);

}
