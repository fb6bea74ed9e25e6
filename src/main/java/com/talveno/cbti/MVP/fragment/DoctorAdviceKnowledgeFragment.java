/*
 * Shows the knowledge list in a RecyclerView with pull-to-refresh, loads it through
 * KnowledgeCallback and opens TrainVideoActivity when an item is tapped. Opening a video sets
 * needRefresh, so the list reloads once on the next onResume. Both a pull and a resume reach the
 * server only through initData.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.adapter.recyclerview.KnowledgeAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.Knowledge;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class DoctorAdviceKnowledgeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    KnowledgeAdapter adapter;
    private boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so a single return from the video triggers a
        // single request.
        if (needRefresh) {
            needRefresh = false;
            initData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_doctor_advice_knowledge;
    }

    @Override
    protected void initViews(View view) {

        hideTitleBar();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull goes through onBack to initData.
        swipeRefreshLayout.setOnRefreshListener(() -> onBack());

        adapter = new KnowledgeAdapter(getHostContext());
        adapter.setOnItemClickListener((knowledgeBean) -> {
            openVideo(knowledgeBean);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));

        // 4 dp is converted to pixels for the current screen density and passed as the first two
        // spacing values, with the last two set to 0.
        int space = UIUtil.dip2px(getHostContext(), 4.0);
        recyclerView.addItemDecoration(new SpaceItemDecoration(space, space, 0, 0));

        recyclerView.setAdapter(adapter);
    }

    private void onBack() {
        initData();
    }


    private void openVideo(Knowledge.ListsBean knowledgeBean) {
        Intent intent = new Intent(getHostContext(), TrainVideoActivity.class);
        // The type comes from the item's extra, which must be non-null. isTrain is set to false
        // for every item opened from this list.
        intent.putExtra("type", knowledgeBean.extra.type);
        intent.putExtra("isTrain", false);
        startActivity(intent);
        // Marked after starting the activity, so the list reloads when this fragment resumes on
        // return.
        needRefresh = true;
    }

    @Override
    protected void initData() {

        HttpUtils httpUtils = new HttpUtils(getActivity());
        Map<String, String> params = new HashMap<>();

        // Sends no parameters. KnowledgeCallback holds this fragment and handles the reply.
        httpUtils.request("https://service.example/v3/patient/Yizhu/knowledge", params, new KnowledgeCallback(this));
    }
}
