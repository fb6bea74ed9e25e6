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

    CommunityGoodCallback(CommunityActivity communityActivity, int i) {
        this.activity = communityActivity;
        this.position = i;
        this.topic = communityActivity.communityList.get(i);
    }

    @Override
    public void onSucceed(String str, String str2, Object obj) {
        handleGoodResult(str, str2, (String) obj);
    }

    public void handleGoodResult(String str, String str2, String str3) {
        if (str2.equals("200")) {
            // goodnum is taken from the server, not incremented locally. Setting isgood to "Y"
            // makes the like handler ignore later taps.
            topic.goodnum = JsonUtils.getSinglePara(str3, "goodnum");
            topic.isgood = "Y";
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onFinish(int i) {

    }

    @Override
    public void onFailed(int i, Response response) {

    }
}
