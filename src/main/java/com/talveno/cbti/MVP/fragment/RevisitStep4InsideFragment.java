/*
 * Shows a read-only summary of one shipment-stage record: delivery status, courier name and
 * tracking number, recipient name, phone, address, total and a list of items. newInstance packs
 * the model into the arguments under "inside_model", initViews reads it back, and bindModel fills
 * the bound views and attaches a vertical list adapter over model.lists. The bound views must
 * exist before initViews runs, because bindModel writes to them directly. The copy button reads
 * the tracking number back from its text view, not from the model.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.MedicalStep4Model;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.DoctorMedicineStep4Adapter;
import com.talveno.cbti.fragment.BaseFragment;

public class RevisitStep4InsideFragment extends BaseFragment {
    @BindView(R.id.tv_express_status)
    TextView tvExpressStatus;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_num)
    TextView tvExpressNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_patient_address)
    TextView tvPatientAddress;
    @BindView(R.id.rcy_medicine4)
    RecyclerView rcyMedicine4;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Create the fragment through this factory so the model survives recreation: Android
     * re-creates fragments with the no-arg constructor and restores only the arguments bundle.
     */
    public static RevisitStep4InsideFragment newInstance(MedicalStep4Model step4Model) {
        RevisitStep4InsideFragment fragment = new RevisitStep4InsideFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("inside_model", step4Model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_revisit_step4_inside;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        Bundle args = getArguments();
        // With no arguments, or a null model, nothing is bound and every view keeps its layout
        // default.
        if (args != null) {
            MedicalStep4Model model = args.getParcelable("inside_model");
            bindModel(model);
        }
    }

    private void bindModel(MedicalStep4Model model) {
        if (model == null) {
            return;
        }

        // Only "0" (awaiting shipment) and "1" (shipped) are mapped to labels; any other value, or
        // an empty one, leaves the status text as the layout set it.
        String status = TextUtils.isEmpty(model.status) ? "" : model.status;
        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals(status, "0")) {
                tvExpressStatus.setText("待发货");
            } else if (TextUtils.equals(status, "1")) {
                tvExpressStatus.setText("已发货");
            }
        }
        String express = TextUtils.isEmpty(model.express) ? "" : model.express;
        String number = TextUtils.isEmpty(model.number) ? "" : model.number;
        // The courier row is hidden only when both name and number are empty; if either one is
        // present the row is shown, with the missing part as empty text.
        if (TextUtils.isEmpty(express) && TextUtils.isEmpty(number)) {
            llExpress.setVisibility(View.GONE);
        } else {
            llExpress.setVisibility(View.VISIBLE);
            tvExpressName.setText(express);
            tvExpressNum.setText(number);
        }
        String name = TextUtils.isEmpty(model.nickname) ? "" : model.nickname;
        tvPatientName.setText(name);
        String phone = TextUtils.isEmpty(model.mobile) ? "" : model.mobile;
        tvPhone.setText(phone);
        String address = TextUtils.isEmpty(model.address) ? "" : model.address;
        // Adds the address prefix unless the text already starts with it; for example "" becomes
        // "地址：" and "地址：X" is left unchanged.
        address = address.startsWith("地址") ? address : "地址：" + address;
        tvPatientAddress.setText(address);
        String total = TextUtils.isEmpty(model.total) ? "" : model.total;
        tvTotal.setText(total);

        // A new layout manager and adapter are created on each call, so binding again replaces the
        // list instead of appending to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        rcyMedicine4.setLayoutManager(layoutManager);
        DoctorMedicineStep4Adapter adapter = new DoctorMedicineStep4Adapter(getHostContext(), model.lists);
        rcyMedicine4.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_copy)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the tracking number as it is displayed; empty text ends the handler
                // without touching the clipboard.
                String content = tvExpressNum.getText().toString();
                if(TextUtils.isEmpty(content)){
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getHostContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", content);
                // getSystemService may return null, in which case both the copy and the success
                // message are skipped; the message is sent only after setPrimaryClip.
                if(cm != null){
                    cm.setPrimaryClip(clipData);
                    runOnMainThread("复制成功");
                }
                break;
        }
    }

}
