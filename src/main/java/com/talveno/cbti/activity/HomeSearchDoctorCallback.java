package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class HomeSearchDoctorCallback implements Callback {

    final HomeSearchActivity activity;

    HomeSearchDoctorCallback(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onSucceed(String tag, String responseCode, Object response) {
        this.handleResponse(tag, responseCode, (String) response);
    }

    public void handleResponse(String tag, String responseCode, String result) {
        // The raw body is passed on unparsed for any responseCode; showSearchResults must handle
        // error replies itself.
        this.activity.showSearchResults(result);
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int what) {
        // The dialog is dismissed here, so it closes after both success and failure.
        this.activity.loadingDialog.dismiss();
    }
}
