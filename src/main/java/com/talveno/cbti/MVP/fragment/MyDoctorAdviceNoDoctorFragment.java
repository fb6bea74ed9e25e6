/*
 * Shows the screen for binding a doctor by scanning a QR code, implementing CommonActionView so
 * that AdviceScanPresenter can drive it. The presenter is created in initViews and starts
 * observing data, and the scan button resets it. The onBack callback opens a headless scanner
 * fragment, whose result is passed on through submitScan. The remaining callbacks show toasts,
 * toggle the loading view and the scan button, post a bind event on the EventBus, and notify the
 * host when a doctor is bound.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.AdviceScanContract;
import com.talveno.cbti.MVP.presenter2.AdviceScanPresenter;
import com.talveno.cbti.MVP.view.CommonActionView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

public class MyDoctorAdviceNoDoctorFragment extends BaseFragment implements CommonActionView, ScanQRCodeFragment.OnScanResultListener {
    private static final String TAG = "MyDoctorAdviceNoDoctorFragment";
    private static final String SCAN_QR_TAG = "TAG_SCAN_QR_CODE";
    private AdviceScanContract presenter;
    @BindView(R.id.btn_scan_doctor)
    View btn_scan_doctor;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    private DoctorAddListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is used as a listener only when it implements DoctorAddListener; otherwise
        // onConfirm does nothing.
        if (context instanceof DoctorAddListener) {
            listener = (DoctorAddListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_doctor_advice_no_doctor;
    }

    @Override
    protected void initViews(View view) {
        // getHostContext must return an AppCompatActivity, or this cast throws.
        presenter = new AdviceScanPresenter((AppCompatActivity) getHostContext(), this);
        presenter.observeData();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_scan_doctor})
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_scan_doctor) {
            presenter.reset();
        }
    }

    @Override
    public void onBack() {
        // The tag lookup stops a second scanner from being added while one is already attached.
        if (getChildFragmentManager().findFragmentByTag(SCAN_QR_TAG) != null) return;
        ScanQRCodeFragment fragment = new ScanQRCodeFragment();
        // Added with a tag but no container view.
        getChildFragmentManager().beginTransaction().add(fragment, SCAN_QR_TAG).commit();
    }


    @Override
    public void onScanResult(String result) {
        presenter.submitScan(result);
    }

    @Override
    public void onScanCancelled() {
        // Built non-cancelable, which leaves dismissal to the positive button's listener.
        new CommonAlertDialog(getHostContext(), 0).build().setTitle("提示").setMessage(getString(R.string.scan_qr_code_failed))
                .setCancelable(false)
                .setPositiveButton("确定", new MyDoctorAdviceNoDoctorClickListener(this))
                .show();
    }





    @Override
    public void onSave() {
        CommentUtil.showSingleToast(getHostContext(),"扫码二维码失败");
    }

    @Override
    public void onEdit() {
        CommentUtil.showSingleToast(getHostContext(),"添加医生成功");
        // Posts a "removebinddoctor" event with 0 to the default EventBus, where subscribers
        // elsewhere can react to the new binding.
        EventBus.getDefault().post(new EventBusModel("removebinddoctor", 0));
    }

    @Override
    public void showToast(String toast) {
        // TextUtils.isEmpty also covers null, so a missing message shows the fixed bind-failure
        // text.
        CommentUtil.showSingleToast(getHostContext(),TextUtils.isEmpty(toast)?"绑定医生失败了":toast);
    }

    @Override
    public void onDelete() {
        loading_view.show();
    }

    @Override
    public void onSubmit() {
        loading_view.hide();
    }

    @Override
    public void onRefresh() {
        btn_scan_doctor.setVisibility(View.GONE);
    }

    @Override
    public void onClose() {
        btn_scan_doctor.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirm() {
        if(listener!=null)listener.onDoctorBound();
    }


    /**
     * Implemented by the host to learn that binding has completed.
     */
    public interface DoctorAddListener {
        void onDoctorBound();
    }
}
