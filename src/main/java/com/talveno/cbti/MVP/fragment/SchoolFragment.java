/*
 * Shows a vertical list of school entries passed in through the arguments and opens a detail
 * screen when one is tapped. newInstance stores the list under "schoolBeanList". initViews reads
 * it back, sets the layout manager, item spacing and this fragment as click listener, then
 * attaches the adapter. onSchoolClick builds the intent from the tapped entry's doctorid and type.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SchoolAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;

public class SchoolFragment extends BaseFragment implements SchoolAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    public static SchoolFragment newInstance(ArrayList<IndexModel.SchoolBean> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("schoolBeanList", list);
        SchoolFragment fragment = new SchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_inner;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        ArrayList<IndexModel.SchoolBean> list = getArguments().getParcelableArrayList("schoolBeanList");
        SchoolAdapter adapter = new SchoolAdapter(list, getHostContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false));
        // 12dp is converted to pixels for the screen's density and used for the first two spacing
        // arguments; the other two are 0.
        int top = UIUtil.dip2px(getHostContext(), 12);
        recyclerView.addItemDecoration(new SpaceItemDecoration(top, top, 0, 0));
        // The listener is set before the adapter is attached, so it is in place from the first
        // bound item.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSchoolClick(IndexModel.SchoolBean bean) {
        Intent intent = new Intent(getHostContext(), VideoDetailActivity.class);
        // The extra names must match what VideoDetailActivity reads; from this screen "key" is
        // always "1".
        intent.putExtra("key", "1");
        intent.putExtra("doctorid", bean.doctorid);
        intent.putExtra("type", bean.type);
        startActivity(intent);
    }
}
