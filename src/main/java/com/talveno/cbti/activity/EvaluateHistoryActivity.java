/*
 * Lists the user's past evaluations. initView sets the title and reads the "key" extra, and
 * initHttpData requests one of two history endpoints depending on that value. The response is
 * parsed into EvaluateHistoryModel and handled by HistoryResultCallback, while showHistory shows a
 * list in a vertical RecyclerView whose item clicks go to HistoryClickHandler.
 */
package com.talveno.cbti.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.EvaluateHistoryAdapter;
import com.talveno.cbti.model.EvaluateHistoryModel;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateHistoryActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Read from the "key" extra with a default of 0. A value of 0 selects the first endpoint and
     * any other value selects the second.
     */
    private int historyType;


    @Override
    protected void initHttpData() {
        // Depends on initView having set historyType; before that it is still 0, and the first
        // endpoint would be used.
        String url;
        if (historyType == 0) {
            url = "https://service.appbackend.example/v3/patient/Evaluation/getEvaluationHistory";
        } else{
            url = "https://service.appbackend.example/v3/patient/Evaluation/getEvaluationHistory2";
        }

        HttpUtils httpUtils = new HttpUtils(this);
        // The request is sent with no parameters.
        Map<String, Object> pd = new HashMap<String, Object>();
        httpUtils.setFastParseJsonType(2, EvaluateHistoryModel.class);
        httpUtils.request(url, pd, new HistoryResultCallback(this));

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_history;
    }

    @Override
    protected void initView() {
        setMyTitle("评估记录");
        historyType = getIntent().getIntExtra("key", 0);
    }

    /**
     * Replaces the layout manager and adapter on every call, so only the latest list is shown.
     */
    final void showHistory(List<EvaluateHistoryModel> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(EvaluateHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        EvaluateHistoryAdapter adapter = new EvaluateHistoryAdapter(this, list);
        adapter.setOnItemClickListener(new HistoryClickHandler(this));
        recyclerview.setAdapter(adapter);
    }

}
