/*
 * Shows the detail of one common question. initView reads the question id and a title from the
 * intent and sets the title. initHttpData then posts the id to the problem-detail endpoint through
 * an HttpUtils tied to this activity, and MatterInfoCallback receives the response along with this
 * activity.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class MatterInfoActivity extends BaseActivity {
    @BindView(R.id.matter_info_title)
    TextView matterInfoTitle;
    @BindView(R.id.matter_info_context)
    TextView matterInfoContext;
    /**
     * Taken from the "problemid" extra in initView; if the extra is absent it is null and is sent
     * as null in the request map.
     */
    private String problemId;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_matter_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        problemId = intent.getStringExtra("problemid");
        setMyTitle(intent.getStringExtra("title"));
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        Map<String, Object> map = new HashMap<>();
        map.put("problemid", problemId);
        httpUtils.request("https://api.backend.example/v3/patient/Personal/problemDetail", map,
                new MatterInfoCallback(this));
    }
}
