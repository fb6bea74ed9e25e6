package com.talveno.cbti.activity;

import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Updates one trend after its like request succeeds.
 */
class CommunityGoodCallback implements Callback {
    final CommunityActivity activity;
    /**
     * position is the list index when the request was made; the topic there is kept, so the
     * response updates it even if the list was cleared or reordered meanwhile.
     */
    final int position;
    private final DiscoverCommunityModel topic;

    CommunityGoodCallback(CommunityActivity communityActivity, int position) {
        this.activity = communityActivity;
        this.position = position;
        this.topic = communityActivity.communityList.get(position);
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleGoodResult(result, code, (String) data);
    }

    public void handleGoodResult(String result, String code, String data) {
        if (code.equals("200")) {
            // goodnum is taken from the server, not incremented locally. Setting isgood to "Y"
            // makes the like handler ignore later taps.
            topic.goodnum = JsonUtils.getSinglePara(data, "goodnum");
            topic.isgood = "Y";
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onFailed(int what, Response response) {

    }
}
