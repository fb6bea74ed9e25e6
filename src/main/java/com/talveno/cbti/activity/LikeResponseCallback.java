/*
 * Handles the server reply to a like request for one topic in MyTopicActivity. It updates that
 * topic's like count and flag in place, then redraws the list.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class LikeResponseCallback implements Callback {
    final MyTopicActivity activity;
    final int position;

    LikeResponseCallback(MyTopicActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleLikeResponse(result, code, (String) data);
    }

    public void handleLikeResponse(String result, String code, String dataJson) {
        // Only a "200" code changes anything, because the failure, start and finish hooks are
        // empty. A failed like therefore leaves the row as it was.
        if (code.equals("200")) {
            DiscoverCommunityModel data = activity.topicList.get(position);
            // The count is taken from the reply's goodnum rather than raised locally, so the row
            // shows the server's number.
            data.goodnum = JsonUtils.getSinglePara(dataJson, "goodnum");
            data.isgood = "Y";
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onStart(int what) {

    }
}
