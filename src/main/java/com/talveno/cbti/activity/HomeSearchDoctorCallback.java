/*
 * Passes the search reply body straight to HomeSearchActivity.showSearchResults without parsing
 * it, and dismisses the activity's loadingDialog in onFinish. Start and failure callbacks do
 * nothing.
 */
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
    public void onSucceed(String result, String code, Object data) {
        this.handleResponse(result, code, (String) data);
    }

    public void handleResponse(String result, String code, String data) {
        // data is passed on unparsed for any code; showSearchResults must handle
        // error replies itself.
        this.activity.showSearchResults(data);
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int what) {
        // This is the only place in this callback that closes the dialog.
        this.activity.loadingDialog.dismiss();
    }
}
