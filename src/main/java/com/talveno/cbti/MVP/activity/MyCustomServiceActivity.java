/*
 * Shows the customer-service screen: a list of common-problem types that expand into individual
 * matters, plus phone and online service buttons. A CommonProblemPresenter loads the data and
 * calls back through the CommonProblemView methods, which fill the MyCustomServiceAdapter. The
 * adapter reports taps through CustomServiceListener, and this class forwards each of them to the
 * presenter. Choosing a matter ends in showMatterDetail, which opens MatterInfoActivity with that
 * matter's id and title. The chat key passed to start() travels as an intent extra and is read
 * back when showLoading() opens a private chat.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.CommonProblemContract;
import com.talveno.cbti.MVP.presenter2.CommonProblemPresenter;
import com.talveno.cbti.MVP.view.CommonProblemView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.MatterInfoActivity;
import com.talveno.cbti.adapter.recyclerview.MyCustomServiceAdapter;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;

import java.util.List;

public class MyCustomServiceActivity extends BaseActivity implements CommonProblemView, MyCustomServiceAdapter.CustomServiceListener {
    MyCustomServiceAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_phone_service)
    View btn_phone_service;
    private CommonProblemContract presenter;
    /**
     * Extra name shared by start() and showLoading(); the value stored under it is the key later
     * handed to RongYunUtil.startPrivateChat.
     */
    private final static String EXTRA_KEY = "EXTRA_CUSTOM_RONG_KEY";

    /**
     * Opening the screen through this method makes sure the extra is present; without it,
     * getStringExtra returns null in showLoading().
     */
    public static void start(Context context, String key) {
        Intent intent = new Intent(context, MyCustomServiceActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_custom_service;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("我的客服");
        // The adapter starts without data; showProblemTypes() and showProblemMatters() fill it
        // when the presenter delivers results.
        adapter = new MyCustomServiceAdapter();
        adapter.setListener(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        presenter = new CommonProblemPresenter(this, this);
        presenter.observeData();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // observeData() is called again on every refresh, not only once in initView().
        presenter.observeData();
    }

    @Override
    public void onMatterSelected(MatterModel matter) {
        presenter.selectMatter(matter);
    }

    @Override
    public void onProblemTypeSelected(CommonProblemTypeModel type) {
        presenter.loadProblems(type);
    }

    @OnClick({R.id.btn_phone_service, R.id.btn_online_service})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_phone_service:
                presenter.callKefu();
                break;
            case R.id.btn_online_service:
                presenter.refreshTypes();
                break;
        }
    }

    @Override
    public void showMatterDetail(MatterModel matter) {
        Intent intent = new Intent(this, MatterInfoActivity.class);
        intent.putExtra("problemid", matter.problemid);
        intent.putExtra("title", matter.title);
        startActivity(intent);
    }

    @Override
    public void showProblemTypes(List<CommonProblemTypeModel> list) {
        adapter.setProblemTypes(list);
    }

    @Override
    public void showProblemMatters(CommonProblemTypeModel type, List<MatterModel> list) {
        adapter.setMattersForType(type, list);
    }

    @Override
    public void showLoading() {
        // The key is read from the launching intent on each call, so it is whatever start()
        // stored. This callback opens the private chat rather than showing a progress indicator.
        String key = getIntent().getStringExtra(EXTRA_KEY);
        RongYunUtil.startPrivateChat(this, key);
    }

    @Override
    public void hideLoading() {
        // hideLoading() re-enables the phone button; no method in this class disables it.
        btn_phone_service.setEnabled(true);
    }
}
