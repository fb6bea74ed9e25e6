/*
 * Shows the prescription cost step of a revisit. The revisit id comes in through the arguments and
 * goes to costPrescribe on a fragment-scoped RevisitMedicineDetailViewModel, whose prescribeStep
 * LiveData is observed. showDetail fills in the diagnosis, the doctor signature, the amounts, the
 * notice and the medicine list, and sets the pay button's state from the unpaid amount and the
 * status. The pay button opens the address screen for the same revisit id. initViews must run
 * before initData, because initData uses the view model created there.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.activity.MedicalRevisitAddressActivity;
import com.talveno.cbti.MVP.medical.viewmodel.RevisitMedicineDetailViewModel;
import com.talveno.cbti.MVP.model.MedicalStep3Model;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.DoctorMedicineStep3Adapter;
import com.talveno.cbti.fragment.BaseFragment;

public class MedicalRevisitStep3Fragment extends BaseFragment {
    private static final String TAG = "MedicalRevisitStep3Frag";

    @BindView(R.id.btn_confirm_pay)
    TextView btnConfirmPay;
    @BindView(R.id.img_doctor_sign)
    ImageView imgDoctorSign;
    @BindView(R.id.ll_already_pay)
    LinearLayout llAlreadyPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_need_pay)
    LinearLayout llNeedPay;
    @BindView(R.id.rcy_medicine)
    RecyclerView rcyMedicine;
    private String revisitId;
    @BindView(R.id.tv_already_pay)
    TextView tvAlreadyPay;
    @BindView(R.id.tv_diagnose)
    TextView tvDiagnose;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_step3_notice)
    TextView tvStep3Notice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private RevisitMedicineDetailViewModel viewModel;

    /**
     * Stores the revisit id under the same key that onBack reads back.
     */
    public static MedicalRevisitStep3Fragment newInstance(String revisitId) {
        MedicalRevisitStep3Fragment fragment = new MedicalRevisitStep3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("value_of_revisitid", revisitId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(true);
    }

    @Override
    protected void initViews(View v) {
        hideTitleBar();
        onBack();
    }

    /**
     * Observers are removed before observing again, so a repeated initViews on the same fragment
     * does not leave two observers each receiving the result. revisitId stays null when there are
     * no arguments, and that null is passed on to costPrescribe.
     */
    private void onBack() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.revisitId = bundle.getString("value_of_revisitid");
        }
        this.viewModel = ViewModelProviders.of(this).get(RevisitMedicineDetailViewModel.class);
        this.viewModel.prescribeStep.removeObservers(this);
        this.viewModel.prescribeStep.observe(this, new RevisitStep3Observer(this));
    }

    @Override
    protected void initData() {
        this.viewModel.costPrescribe(this.revisitId);
    }

    /**
     * Every loading start sends the same costPrescribe request again for the stored revisit id.
     */
    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        initData();
    }

    /**
     * The signature is loaded only when autograph is non-empty, so an empty value leaves whatever
     * the ImageView already showed.
     */
    public void showDetail(MedicalStep3Model operate) {
        if (!TextUtils.isEmpty(operate.autograph)) {
            Glide.with(getHostContext()).load(operate.autograph).into(this.imgDoctorSign);
        }
        if (!TextUtils.isEmpty(operate.diagnose)) {
            this.tvDiagnose.setText(operate.diagnose);
            // An empty diagnosis takes the line out of the layout.
            this.tvDiagnose.setVisibility(View.VISIBLE);
        } else {
            this.tvDiagnose.setVisibility(View.GONE);
        }
        // Null or empty amounts and notice are shown as empty text.
        String total = TextUtils.isEmpty(operate.total) ? "" : operate.total;
        this.tvTotal.setText(total);
        String pay = TextUtils.isEmpty(operate.pay) ? "" : operate.pay;
        this.tvAlreadyPay.setText(pay);
        String noPay = TextUtils.isEmpty(operate.nopay) ? "" : operate.nopay;
        this.tvNeedPay.setText(noPay);
        String notice = TextUtils.isEmpty(operate.notice) ? "" : operate.notice;
        this.tvStep3Notice.setText(notice);
        // A zero unpaid amount, written either "0元" or "0", overrides the status and disables the
        // button. Otherwise the status picks the state: "1" enables paying, while "2" and "3"
        // disable it, each with its own label. Any other status, or an empty one, leaves the
        // button as it was. For example, nopay "35元" with status "2" gives a disabled button, and
        // nopay "0" with status "1" is also disabled.
        if (noPay.equals("0元") || noPay.equals("0")) {
            this.btnConfirmPay.setEnabled(false);
            this.btnConfirmPay.setText("无需支付");
        } else if (!TextUtils.isEmpty(operate.status)) {
            switch (operate.status) {
                case "1":
                    this.btnConfirmPay.setEnabled(true);
                    this.btnConfirmPay.setText("确认付款");
                    break;
                case "2":
                    this.btnConfirmPay.setEnabled(false);
                    this.btnConfirmPay.setText("处方已支付");
                    break;
                case "3":
                    this.btnConfirmPay.setEnabled(false);
                    this.btnConfirmPay.setText("处方已失效");
                    break;
            }
        }
        // A new layout manager and adapter are set on each call, so every result replaces the list
        // with the model's first and second collections.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        this.rcyMedicine.setLayoutManager(linearLayoutManager);
        DoctorMedicineStep3Adapter step3Adapter = new DoctorMedicineStep3Adapter(getHostContext(), operate.first, operate.second);
        this.rcyMedicine.setAdapter(step3Adapter);
    }

    @OnClick({R.id.btn_confirm_pay})
    void onViewClick(View view) {
        // Opens the address screen with the fixed type "patient_address" and the revisit id, which
        // is null if no arguments were given.
        if (view.getId() == R.id.btn_confirm_pay) {
            MedicalRevisitAddressActivity.start(getHostContext(), "patient_address", this.revisitId);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medical_revisit_step3;
    }
}
