/*
 * Shows a two-column grid of market items passed in through the fragment arguments. Clicks go to a
 * handler that holds this fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.TaskBuyAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DiscoverMarketJpModel;

import java.util.ArrayList;

public class TaskBottomFragment extends BaseFragment {

    @BindView(R.id.task_bottom_buy_rcy)
    RecyclerView taskBottomBuyRcy;

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Arguments must be set and hold an ArrayList under "list". Without arguments this throws
        // NullPointerException, another list type fails the cast, and a missing key passes null to
        // the adapter.
        items = (ArrayList<DiscoverMarketJpModel>) getArguments().getSerializable("list");
        setupRecycler();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bottom_task;
    }

    ArrayList<DiscoverMarketJpModel> items;
    private TaskBuyAdapter adapter;

    /**
     * Runs after items is read, so the adapter gets the list from the arguments. The grid scrolls
     * vertically and is not reversed.
     */
    private void setupRecycler() {  //构造两列的商品列表

        adapter = new TaskBuyAdapter(items, getHostContext());
        GridLayoutManager manager = new GridLayoutManager(getHostContext(), 2, GridLayoutManager.VERTICAL, false);

        taskBottomBuyRcy.setLayoutManager(manager);
        taskBottomBuyRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskBottomItemClickHandler(this));
    }


    public void onBack() {

    }

    @Override
    protected void initData() {

    }


}
