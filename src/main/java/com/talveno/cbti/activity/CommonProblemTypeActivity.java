/*
 * Shows the common problem categories in a vertical list and opens MatterListActivity for the one
 * tapped. initView builds the adapter with no data and registers this activity as its click
 * listener. initHttpData requests the categories and has HttpUtils parse them as
 * CommonProblemTypeModel; CommonProblemTypeCallback handles the reply.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.CommonProblemTypeAdapter;
import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 常见问题类型列表页面
 */
public class CommonProblemTypeActivity extends BaseActivity implements CommonProblemTypeAdapter.OnProblemTypeClickListener {

    private static final String TAG = "CommonProblemTypeActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    CommonProblemTypeAdapter adapter;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_common_problem_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        setMyTitle("常见问题");

        // The adapter is created with null as its data.
        adapter = new CommonProblemTypeAdapter(this,null);
        adapter.setOnItemClickListener(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        // The request sends no parameters.
        Map<String, String> map = new HashMap<>();
        httpUtils.setFastParseJsonType(2, CommonProblemTypeModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Personal/commonProblemType", map, new CommonProblemTypeCallback(this));
    }

    @Override
    public void onItemClick(CommonProblemTypeModel model, int position) {
        Intent intent = new Intent(this,MatterListActivity.class);
        // The chosen model travels as the "EXTRA_PROBLEM_MODEL" extra, so CommonProblemTypeModel
        // must be Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("EXTRA_PROBLEM_MODEL",model);
        startActivity(intent);
    }
}
