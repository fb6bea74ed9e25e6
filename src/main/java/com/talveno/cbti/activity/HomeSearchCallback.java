/*
 * Turns the initial search reply into a HomeSearchData with Gson and hands it to
 * HomeSearchActivity.showSearchInit. Only onSucceed does any work: the start, failure and finish
 * callbacks are empty, so a failed request leaves the screen unchanged.
 */
package com.talveno.cbti.activity;

import com.google.gson.Gson;
import com.talveno.cbti.model.HomeSearchData;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class HomeSearchCallback implements Callback {

    final HomeSearchActivity activity;

    HomeSearchCallback(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        this.handleResponse(result, code, (String) data);
    }

    public void handleResponse(String result, String code, String data) {

        // Every reply is parsed whatever code is. Malformed JSON makes Gson throw, and an
        // empty body gives null to showSearchInit.
        Gson gson = new Gson();
        HomeSearchData searchData = gson.fromJson(data, HomeSearchData.class);
        this.activity.showSearchInit(searchData);
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
