package com.talveno.cbti.activity;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Loads the share fields; only onSucceed acts on the result.
 */
class RecommendAwardCallback implements Callback {
    final RecommendAwardActivity activity;

    RecommendAwardCallback(RecommendAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String timestamp, Object tObject) {
        handleAwardInfo(result, timestamp, (String) tObject);
    }

    /**
     * Fields are read from the third argument (state), not from result.
     */
    public void handleAwardInfo(String result, String timestamp, String state) {
        // On any status other than "200" the earlier share values stay in place.
        if (timestamp.equals("200")) {
            activity.shareUrl = JsonUtils.getSinglePara(state, "url");
            activity.shareContent = JsonUtils.getSinglePara(state, "desc");
            activity.shareTitle = JsonUtils.getSinglePara(state, "title");
            activity.shareImage = JsonUtils.getSinglePara(state, "pic");
        }
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
