/*
 * Shows the doctor's prescription orders as a vertical list. At view setup it gets a
 * fragment-scoped view model, subscribes to its result with a lifecycle-bound observer that is
 * handed this fragment, then asks the view model to load. showPrescribeList fills the RecyclerView
 * with an adapter whose item clicks go to a listener holding the same list. A reload is also
 * requested each time the base class starts a loading pass.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.cbti.MVP.viewmodel.DoctorPrescribeListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.DoctorPrescribeOrderAdapter;
import com.talveno.cbti.fragment.BaseFragment;

import java.util.List;

public class DoctorPrescribeListFragment extends BaseFragment {
    DoctorPrescribeListViewModel viewModel;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.view_no_data)
    View viewNoData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_patient_prescribe_order;
    }

    @Override
    protected void initViews(View view) {
        initViewModel();
        hideTitleBar();
        setTitleText("\u914d\u836f\u8ba2\u5355");
    }


    @Override
    protected void initData() {
    }

    private void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // configuration changes instead of being rebuilt.
        viewModel = ViewModelProviders.of(this).get(DoctorPrescribeListViewModel.class);
        // The observer is registered before the load call below so the first result is not missed.
        // Observing with this fragment as owner ends delivery once its lifecycle is destroyed.
        viewModel.getResult().observe(this, new DoctorPrescribeListObserver(this));
        viewModel.loadPrescribeList();
    }

    void showPrescribeList(List<DoctorPrescribeListModel> list) {
        // Every call builds a fresh layout manager and adapter, so a later result replaces the
        // whole list rather than merging into it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        recyclerview.setLayoutManager(layoutManager);
        DoctorPrescribeOrderAdapter adapter = new DoctorPrescribeOrderAdapter(getHostContext(), list);
        adapter.setOnItemClickListener(new DoctorPrescribeItemClickListener(this, list));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        viewModel.loadPrescribeList();
    }
}
