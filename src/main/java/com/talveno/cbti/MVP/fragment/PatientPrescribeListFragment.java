/*
 * Shows the list of dispensing orders. initViews sets the title and calls onBack, which gets a
 * PatientPrescribeListViewModel scoped to this fragment, observes its result with a
 * PatientPrescribeListObserver and starts the first load. showPrescribeList puts a list into the
 * RecyclerView. onLoadingStarted requests the same load again through the stored view model.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.MVP.viewmodel.PatientPrescribeListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.PatientPrescribeOrderAdapter;
import com.talveno.cbti.fragment.BaseFragment;

import java.util.List;

/**
 * 配药订单列表
 */
public class PatientPrescribeListFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    PatientPrescribeListViewModel viewModel;
    @BindView(R.id.view_no_data)
    View viewNoData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_patient_prescribe_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Turned on in onAttach, before the view is built and the first load starts.
        setHttpErrorEnabled(true);
    }

    @Override
    protected void initViews(View view) {
        onBack();
        hideTitleBar();
        setTitleText("配药订单");
    }

    private void onBack() {
        PatientPrescribeListViewModel viewModel = ViewModelProviders.of(this).get(PatientPrescribeListViewModel.class);
        // Stored so onLoadingStarted can reload through the same instance.
        this.viewModel = viewModel;
        viewModel.getResult().observe(this, new PatientPrescribeListObserver(this));
        viewModel.loadPrescribeList();

    }

    /**
     * Each call builds a fresh layout manager and adapter, so an earlier list is replaced, not
     * appended to. The item listener gets the same data list as the adapter.
     */
    void showPrescribeList(List<PatientPrescribeListModel> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        PatientPrescribeOrderAdapter patientPrescribeOrderAdapter = new PatientPrescribeOrderAdapter(getHostContext(), data);
        patientPrescribeOrderAdapter.setOnItemClickListener(new PatientPrescribeOrderItemClickListener(this, data));
        recyclerview.setAdapter(patientPrescribeOrderAdapter);

    }


    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        viewModel.loadPrescribeList();
    }
}
