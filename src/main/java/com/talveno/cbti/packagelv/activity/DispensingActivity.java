/*
 * Shows the patient's prescription list through a lifecycle-scoped PatientPrescribeListViewModel.
 * initView gets the ViewModel, observes its result with a DispensingObserver given this activity,
 * and starts a load. initHttpData starts the load again. showPrescriptions builds a fresh layout
 * manager and adapter with a click listener for whatever list it is given.
 */
package com.talveno.cbti.packagelv.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.MVP.viewmodel.PatientPrescribeListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.packagelv.adapter.PatientPrescribeOrderAdapterNew;

import java.util.List;

public class DispensingActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.view_no_data)
    View viewNoData;
    PatientPrescribeListViewModel viewModel;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_dispensing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setMyTitle("复诊配药");
        setupViewModel();
    }

    private void setupViewModel() {
        // ViewModelProviders.of(this) returns the ViewModel scoped to this activity, and
        // observe(this, ...) ties the observer to the activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(PatientPrescribeListViewModel.class);
        viewModel.getResult().observe(this, new DispensingObserver(this));
        viewModel.loadPrescribeList();
    }

    @Override
    protected void initHttpData() {
        // Uses the viewModel assigned in initView, so initView must run first.
        viewModel.loadPrescribeList();
    }

    /**
     * Builds a new layout manager and adapter on each call instead of updating an existing
     * adapter; the click listener is given the same list object as the adapter.
     */
    final void showPrescriptions(List<PatientPrescribeListModel> prescriptions) {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        PatientPrescribeOrderAdapterNew ppoan = new PatientPrescribeOrderAdapterNew(this, prescriptions);
        ppoan.setOnItemClickListener(new DispensingItemClickListener(this, prescriptions));
        recyclerview.setAdapter(ppoan);
    }
}
