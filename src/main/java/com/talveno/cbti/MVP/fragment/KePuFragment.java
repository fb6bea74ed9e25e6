/*
 * Shows a vertical list of KepuBean items passed in through the fragment arguments. newInstance
 * stores the list as a parcelable array list. initViews reads it back and hands it to the adapter,
 * with item clicks going to a listener that holds this fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.KePuAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;

public class KePuFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Keeping the list in the arguments bundle, not a field, lets the framework restore it when it
     * recreates the fragment. A fragment created without this factory has null arguments, and
     * initViews would fail on them.
     */
    public static KePuFragment newInstance(ArrayList<IndexModel.KepuBean> kepuBeanArrayList) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("kepuBeanArrayList", kepuBeanArrayList);
        KePuFragment fragment = new KePuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_inner;
    }


    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        ArrayList<IndexModel.KepuBean> kepuBeanArrayList = getArguments().getParcelableArrayList("kepuBeanArrayList");
        KePuAdapter kePuAdapter = new KePuAdapter(kepuBeanArrayList, getHostContext());
        kePuAdapter.setOnItemClickListener(new KePuItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false));
        // 12 dp converted to pixels for the current density, for example about 24 px at a density
        // of 2.0. The same value fills the first two spacing arguments, and the last two are zero.
        int pix = UIUtil.dip2px(getHostContext(), 12);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(pix, pix, 0, 0);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(kePuAdapter);

    }

    @Override
    protected void initData() {

    }
}
