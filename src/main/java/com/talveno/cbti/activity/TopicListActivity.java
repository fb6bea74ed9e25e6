/*
 * Shows a list of topics fetched from the server and returns the one the user taps to the activity
 * that started it. initView builds the adapter over the topics list and installs the click
 * handler; refreshView calls initHttpData, whose callback replaces topics with the parsed JSON and
 * hands it to the adapter. A tap puts the chosen TopicsModel under EXTRA_DATA in a RESULT_OK
 * intent and finishes, so callers start this for a result.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.listview.TopicListAdapter;
import com.talveno.cbti.model.TopicsModel;
import com.talveno.cbti.utils.http.HttpCallback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.shuyu.textutillib.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicListActivity extends BaseActivity {

    /**
     * Key under which the picked TopicsModel is returned; the caller reads the result intent with
     * the same key.
     */
    public static final String EXTRA_DATA = "data";
    @BindView(R.id.user_list)
    ListView userList;

    List<TopicModel> texts = new ArrayList<>();
    List<TopicsModel> topics = new ArrayList<>();

    TopicListAdapter adapter;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        goneAllView();
        setMyTitle("话题列表");
        adapter = new TopicListAdapter(topics,this);
        userList.setAdapter(adapter);
        userList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes the topics field, which the callback reassigns and passes
                // to the adapter at the same time, so list rows and entries line up.
                TopicsModel model = topics.get(position);
                // Putting the model into an intent extra requires TopicsModel to be Serializable
                // or Parcelable.
                intent.putExtra(EXTRA_DATA,model);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        // Called from refreshView, so every refresh builds a new HttpUtils and sends a new request
        // with an empty parameter map.
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        httpUtils.request("https://service.app-backend.example/v3/patient/Discovery/topicType",
                new HashMap<>(), new TopicLoadCallback());
    }

    class TopicLoadCallback implements HttpCallback{

        @Override
        public void onDataSuccess(String json) {
            topics = JSON.parseArray(json,TopicsModel.class);
            if(topics!=null && topics.size()>0){
                adapter.updateData(topics);
            }else {
                adapter.updateData(topics);
            }
        }

        /**
         * Both failure paths redraw the adapter with whatever topics already holds, which before
         * any success is the empty list from the field initializer.
         */
        public void onFailure(String exceptionString) {
            adapter.updateData(topics);

        }

        @Override
        public void onFailure(String code, String msg) {
            adapter.updateData(topics);

        }

        public void onFinished() {
            // Finishing hook: ends the loading dialog.
            dismissProgressDialog();
        }
    }


}
