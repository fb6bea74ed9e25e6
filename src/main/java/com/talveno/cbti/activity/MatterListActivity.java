/*
 * Lists the common questions that belong to one question type. init reads a serialized
 * CommonProblemTypeModel from the intent. initView uses it for the title, wraps the matters list
 * in a MatterAdapter and attaches MatterListItemClick for row taps. initHttpData requests that
 * type's questions by its type id, with MatterListCallback handling the reply. init must run
 * before the other two, because both dereference problemType.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.listview.MatterAdapter;
import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatterListActivity extends BaseActivity {
    /**
     * Callers must put a CommonProblemTypeModel under this key. Without it problemType is null,
     * and initView fails with a NullPointerException.
     */
    public static final String EXTRA_PROBLEM_MODEL_KEY = "EXTRA_PROBLEM_MODEL";
    @BindView(R.id.matter_list)
    ListView matterList;

    /**
     * Passed to MatterAdapter in initView; it starts empty.
     */
    List<MatterModel> matters = new ArrayList<>();
    MatterAdapter adapter;
    private CommonProblemTypeModel problemType;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The model is read here rather than in initView, so it is already set when both initView
        // and initHttpData run.
        super.init(savedInstanceState);
        Intent intent = getIntent();
        problemType = (CommonProblemTypeModel) intent.getSerializableExtra(EXTRA_PROBLEM_MODEL_KEY);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_matter_list;
    }

    @Override
    protected void initView() {
        setMyTitle(problemType.getTitle());
        adapter = new MatterAdapter(matters, this);
        matterList.setAdapter(adapter);
        matterList.setOnItemClickListener(new MatterListItemClick(this));
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        Map<String, Object> map = new HashMap<>();
        map.put("typeid", problemType.getTypeid());
        httpUtils.request("https://api.backend.example/v3/patient/Personal/commonProblem", map,
                new MatterListCallback(this));
    }

}
