/*
 * Shows the prescription order list. initViews shows a loading dialog and calls onBack, which gets
 * a fragment-scoped PatientPrescribeListViewModel, attaches PrescribeListObserver and requests the
 * list. initData then requests it again through the same view model. showPrescribeList builds a
 * fresh layout manager and adapter on each call, so each delivered list replaces the one on screen
 * rather than being appended.
 */
package com.talveno.cbti.packagening.Fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.MVP.viewmodel.PatientPrescribeListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagelv.adapter.PatientPrescribeOrderAdapterNew;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public class FragmentFZPY extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    PatientPrescribeListViewModel viewModel;
    @BindView(R.id.view_no_data)
    View viewNoData;
    QMUITipDialog loadingDialog3;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        // Shown before the first load; PrescribeListObserver dismisses it when the list arrives.
        loadingDialog3 = new QMUITipDialog.Builder(getActivity())
                .setIconType(1)
                .setTipWord("正在加载...")
                .create();
        loadingDialog3.show();
        onBack();
    }

    private void onBack() {
        // Scoped to this fragment, so the view model and its result live as long as the fragment,
        // not the activity.
        viewModel = ViewModelProviders.of(this).get(PatientPrescribeListViewModel.class);
        viewModel.getResult().observe(this, new PrescribeListObserver(this));
        viewModel.loadPrescribeList();
    }

    /**
     * A new adapter on each call resets scroll and item state. The click listener gets the same
     * list, so its positions index the rows the adapter shows.
     */
    void showPrescribeList(final List<PatientPrescribeListModel> list) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        PatientPrescribeOrderAdapterNew prescribeOrderAdapterNew = new PatientPrescribeOrderAdapterNew(getActivity(), list);
        prescribeOrderAdapterNew.setOnItemClickListener(new PrescribeItemClickListener(this, list));
        recyclerview.setAdapter(prescribeOrderAdapterNew);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragmentfzpy;
    }

    @Override
    protected void initData() {
        // Uses the viewModel created in onBack, so initViews must run first; each call starts
        // another load that reports to the same observer.
        viewModel.loadPrescribeList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
