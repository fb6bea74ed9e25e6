/*
 * Applies the result of a like request to one community item: on code "200" it copies the returned
 * goodnum into the item, marks it liked with "Y" and refreshes the adapter; start, failure and
 * finish are ignored.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class TopicLikeCallback implements Callback {

    final TopicFragment topicFragment;
    final int position;
    private final DiscoverCommunityModel likedModel;

    TopicLikeCallback(TopicFragment topicFragment, int position) {
        this.topicFragment = topicFragment;
        this.position = position;
        // The item is captured when the callback is built, so a later reload of communityList
        // cannot redirect the update to another row at the same position.
        this.likedModel = topicFragment.communityList.get(position);
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {

        // The data payload is cast to String before parsing.
        handleLikeResponse(result, code, (String) data);

    }

    public void handleLikeResponse(String result, String code, String data) {

        if (code.equals("200")) {
            DiscoverCommunityModel discoverCommunityModel = likedModel;
            // goodnum is read from the response data as a string and replaces the item's stored
            // count.
            discoverCommunityModel.goodnum = JsonUtils.getSinglePara(data, "goodnum");
            discoverCommunityModel.isgood = "Y";
            topicFragment.communityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }
}
