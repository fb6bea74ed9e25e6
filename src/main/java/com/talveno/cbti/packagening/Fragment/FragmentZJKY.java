/*
 * Lists Zjkybean records. initViews creates a PrescribePresenter with this fragment as its view
 * and attaches an Adapterzjky over historyList. initData asks the presenter to load, and
 * showPrescribes, the PrescribeView callback, appends what arrives to the same list the adapter
 * shows.
 */
package com.talveno.cbti.packagening.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagening.Adapter.Adapterzjky;
import com.talveno.cbti.packagening.entity.Zjkybean;
import com.talveno.cbti.packagening.presenter.PrescribePresenter;
import com.talveno.cbti.packagening.view.PrescribeView;

import java.util.ArrayList;
import java.util.List;

public class FragmentZJKY extends BaseFragment implements PrescribeView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;

    PrescribePresenter presenter;
    Adapterzjky adapter;

    /**
     * Shared with the adapter; cleared in initViews so a recreated view starts with no rows.
     */
    List<Zjkybean> historyList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragmentzjky;
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        presenter = new PrescribePresenter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyList.clear();
        adapter = new Adapterzjky(R.layout.itemzjkyhistory, historyList,getActivity());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new RevisitItemClickListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadPrescribes(getActivity(), null);
    }

    @Override
    public void showPrescribes(List<Zjkybean> list) {
        // A null or empty list leaves the current rows as they are; otherwise entries are
        // appended, so receiving the same data twice shows it twice.
        if (list == null || list.size() == 0) return;
        historyList.addAll(list);
        adapter.setData(historyList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder from this bind is released in onDestroyView, after super.onDestroyView().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onBack() {

    }
}
