/*
 * Applies a successful like reply to either the post itself or one comment, chosen by isCommunity
 * at construction. For the post it updates the bottom bar and header count from goodnum and
 * records extraText as "Y". For a comment it marks the item at position as liked, stores the
 * server's count and refreshes the adapter.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class CommunityInfoGoodCallback implements Callback {
    final CommunityInfoActivity activity;
    final boolean isCommunity;
    final int position;

    CommunityInfoGoodCallback(CommunityInfoActivity activity, boolean isCommunity, int position) {
        this.activity = activity;
        this.isCommunity = isCommunity;
        this.position = position;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        String result = (String) data;
        applyGoodResult(body, code, result);
    }

    public void applyGoodResult(String result, String code, String data) {
        if (code.equals("200")) {
            if (isCommunity) {
                String goodNum = JsonUtils.getSinglePara(data, "goodnum");
                activity.emotionFragment.setGoodState(true, goodNum);
                activity.extraText = "Y";
                activity.communityInfoGoodsText.setText(goodNum);
            } else {
                activity.commentList.get(position).isgood = "Y";
                // The count is taken from the server reply rather than incremented locally; a
                // goodnum of "5" is stored exactly as "5".
                activity.commentList.get(position).goodnum = JsonUtils.getSinglePara(data, "goodnum");
                activity.commentAdapter.notifyDataSetChanged();
            }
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
