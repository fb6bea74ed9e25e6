/*
 * Shows the saved card-test history as a vertical list. initView builds one empty list and passes
 * that same object to the adapter, the item click listener and the LiveData observer. It then asks
 * the ViewModel to load the history, and the observer receives the result while the activity is
 * started. The back image closes the screen.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.viewmodel.WskxCardHistoryViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.WskxCardHistoryAdapter;
import com.talveno.cbti.model.WskxHistoryModel;

import java.util.ArrayList;

public class WskxCardHistoryActivity extends BaseActivity {

    @BindView(R.id.history_rcy)
    RecyclerView historyRcy;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_wskx_card_history;
    }

    @Override
    protected void initHttpData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        hideTitleBar();
        // Starts empty, so the list shows nothing until the observer below receives a result.
        ArrayList<WskxHistoryModel> list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        historyRcy.setLayoutManager(linearLayoutManager);
        WskxCardHistoryAdapter adapter = new WskxCardHistoryAdapter(list,this);
        historyRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new HistoryItemClickListener(this, list));

        // ViewModelProviders returns the same ViewModel instance for this activity across
        // configuration changes.
        WskxCardHistoryViewModel historyViewModel = ViewModelProviders.of(this).get(WskxCardHistoryViewModel.class);
        // Loading is requested before observing. LiveData hands its latest value to an observer
        // when the observer becomes active, so a result set before observe is not missed.
        historyViewModel.loadHistory();
        historyViewModel.getResult().observe(this, new HistoryListObserver(this, list, adapter));

    }

    @OnClick(R.id.img_result_back)
    public void onViewClicked() {
        finish();
    }
}
