/*
 * Stores sharing details from a "200" reply into the activity's shareUrl, shareContent, shareTitle
 * and shareImage fields, taken from the url, desc, title and pic keys. Any other code leaves the
 * earlier values unchanged, and the start, failure and finish events do nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class RecommendAwardCallback implements Callback {
    final RecommendAwardActivity activity;

    RecommendAwardCallback(RecommendAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The payload is cast to String, so the request must deliver the data section as text.
        handleAwardInfo(result, code, (String) data);
    }

    /**
     * Fields are read from the third argument (data), not from result.
     */
    public void handleAwardInfo(String result, String code, String data) {
        if (code.equals("200")) {
            activity.shareUrl = JsonUtils.getSinglePara(data, "url");
            activity.shareContent = JsonUtils.getSinglePara(data, "desc");
            activity.shareTitle = JsonUtils.getSinglePara(data, "title");
            activity.shareImage = JsonUtils.getSinglePara(data, "pic");
        }
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
