/*
 * Lists doctors for a revisit and reports closing through a DismissCallback. The doctor list is
 * not requested here. It is read once from a GetAllDoctorViewModel scoped to the host activity, so
 * whatever loaded that view model earlier supplies the data. Item clicks go to a listener built
 * with this fragment and the same list.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.medical.viewmodel.GetAllDoctorViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MedicalRecordDoctorAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

public class MedicalSelectDoctorFragment extends BaseFragment {
    private static final String TAG = "MedicalSelectDoctorFrag";
    DismissCallback dismissCallback;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rcy_doctor)
    RecyclerView rcyDoctor;
    private String revisitId;
    GetAllDoctorViewModel viewModel;
    GetAllDoctorViewModel.DoctorSaveCallback doctorListener = new MedicalSelectDoctorSaveListener(this);

    /**
     * Receives whether closing came with a confirmation; the close button reports false.
     */
    public interface DismissCallback {
        void onDismiss(boolean confirmed);
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * The callback is set on the instance rather than put in the bundle. A fragment recreated by
     * the system keeps its arguments but loses the callback, and the close button then does
     * nothing.
     */
    public static MedicalSelectDoctorFragment newInstance(DismissCallback dismissCallback, String revisitId) {
        MedicalSelectDoctorFragment fragment = new MedicalSelectDoctorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("revisitid", revisitId);
        fragment.setDismissCallback(dismissCallback);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_medical_record_select_doctor;
    }

    @Override
    protected void initViews(View v) {
        onBack();
    }

    @Override
    protected void initData() {
    }

    private void onBack() {
        hideTitleBar();
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        this.revisitId = getArguments().getString("revisitid");
        // Scoped to the activity, not to this fragment, so it shares the instance that other
        // fragments of the same activity get.
        this.viewModel = ViewModelProviders.of(getActivity()).get(GetAllDoctorViewModel.class);
        // getValue() takes only the current value, so later changes are not observed, and a list
        // not yet loaded reaches the adapter as null.
        showDoctors(this.viewModel.getResult().getValue());
    }

    private void showDoctors(List<DoctorInfoModel> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        this.rcyDoctor.setLayoutManager(linearLayoutManager);
        MedicalRecordDoctorAdapter adapter = new MedicalRecordDoctorAdapter(getHostContext(), list);
        this.rcyDoctor.setAdapter(adapter);
        adapter.setOnItemClickListener(new MedicalSelectDoctorItemClickListener(this, list));
    }

    @OnClick({R.id.img_close})
    void onClick(View view) {
        // Without a callback set, a click on the close button is ignored.
        if (view.getId() == R.id.img_close && this.dismissCallback != null) {
            Log.d("MedicalSelectDoctorFrag", "onClick: ");
            this.dismissCallback.onDismiss(false);
        }
    }
}
