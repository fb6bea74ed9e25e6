package com.talveno.cbti.activity;

import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class LittleTopicGoodCallback implements Callback {

    /**
     * position is fixed when the request is sent; the topic at that position is kept as well,
     * so the reply updates that topic even if topicList was cleared or reordered meanwhile.
     */
    final int position;
    final LittleTopicListActivity activity;
    private final DiscoverCommunityModel topic;

    LittleTopicGoodCallback(LittleTopicListActivity littleTopicListActivity, int i) {
        this.activity = littleTopicListActivity;
        this.position = i;
        this.topic = littleTopicListActivity.topicList.get(i);
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        this.handleResponse(result, code, (String) data);
    }

    public void handleResponse(String result, String code, String data) {

        if (code.equals("200")) {
            DiscoverCommunityModel topicmodel = this.topic;
            // goodnum is taken from the server reply rather than counted up locally.
            topicmodel.goodnum = JsonUtils.getSinglePara(data, "goodnum");
            topicmodel.isgood = "Y";
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
