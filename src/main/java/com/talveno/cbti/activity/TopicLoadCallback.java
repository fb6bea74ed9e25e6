/*
 * Loads the topic list for TopicListActivity. On code "200" the activity's topics are replaced by
 * the parsed array. For each topic a library TopicModel is then built with a trimmed name and its
 * index as id and appended to texts, and the adapter is refreshed.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.TopicsModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class TopicLoadCallback implements Callback {
    final TopicListActivity activity;

    TopicLoadCallback(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleTopicsResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, final Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    public void handleTopicsResult(String result, String code, String dataJson) {
        String resultcode = code;
        if (resultcode.equals("200")) {
            String data = dataJson;
            List<TopicsModel> topics = com.alibaba.fastjson.JSONObject.parseArray(data, TopicsModel.class);
            activity.topics.clear();
            activity.topics.addAll(topics);

            for (int i = 0; i < activity.topics.size(); i++) {
                String cTopicName = activity.topics.get(i).name;

                // strip the enclosing marker characters from the topic name
                com.shuyu.textutillib.model.TopicModel topicItem = new com.shuyu.textutillib.model.TopicModel();
                // The first and last characters are dropped, e.g. "#sleep#" becomes "sleep", so
                // every name must be at least two characters long.
                topicItem.setTopicName(cTopicName.substring(1, cTopicName.length() - 1));
                // The id is the topic's index in topics as a string, such as "0" or "1", not a
                // server id.
                topicItem.setTopicId("" + i);
                activity.texts.add(topicItem);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
