/*
 * Lists the user's diary modes in a vertical list that is filled from a ViewModel's LiveData
 * result. initView creates the ViewModel and the backing list, builds the adapter on that list,
 * then observes the result through RecordModeDataObserver. initHttpData, refreshView and the save
 * button all issue the same load with diaryType.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.ChoiceDiarytypeModel;
import com.talveno.cbti.MVP.viewmodel.RecordMyModeViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.RecordMyModeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordMyModeActivity extends BaseActivity implements LifecycleOwner {

    @BindView(R.id.record_my_mode_back_click)
    ImageView recordMyModeBackClick;

    @BindView(R.id.record_my_mode_rcy)
    RecyclerView recordMyModeRcy;

    RecordMyModeAdapter adapter;
    /**
     * Shared with the adapter, so it must exist before initRecyclerView; initView creates it
     * first.
     */
    List<ChoiceDiarytypeModel> modes;

    RecordMyModeViewModel viewModel;

    /**
     * Sent with every load; nothing in this class changes it, though the listeners given this
     * activity can reach it.
     */
    String diaryType = "";
    /**
     * Set true by the save button and never reset in this class; the observer and item listener
     * get this activity and can read it.
     */
    boolean saveRequested = false;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_record_my_model;
    }

    @Override
    protected void initHttpData() {

        // Uses viewModel, which only initView creates, so initView must run before this.
        viewModel.loadMyModes(diaryType);

    }

    @Override
    protected void initView() {
        hideTitleBar();

        // ViewModelProviders scopes the ViewModel to this activity, so the same instance and its
        // result survive a configuration change.
        viewModel = ViewModelProviders.of(this).get(RecordMyModeViewModel.class);
        modes = new ArrayList<>();

        initRecyclerView();

        // Observing with this as the lifecycle owner stops delivery once the activity is
        // destroyed.
        viewModel.getResult().observe(this, new RecordModeDataObserver(this));

    }

    @Override
    protected void refreshView() {
        super.refreshView();
        viewModel.loadMyModes(diaryType);
    }

    private void initRecyclerView() {

        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordMyModeRcy.setLayoutManager(manager);
        adapter = new RecordMyModeAdapter(modes);
        recordMyModeRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecordModeItemClickListener(this));

    }

    @OnClick({R.id.record_my_mode_back_click, R.id.record_my_mode_save_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_my_mode_back_click:
                finish();
                break;
            case R.id.record_my_mode_save_click:
                saveRequested = true;
                // Save reruns the same load as initHttpData after raising saveRequested.
                initHttpData();
                break;
        }
    }


}
