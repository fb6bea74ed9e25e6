/*
 * Shows step two of a revisit for the revisit id passed in the "revisitid" argument. initViews
 * observes a MedicalStep2ViewModel result through RevisitStep2StateObserver, and each loading
 * start asks the view model to loadWaitDoctor for that id. It also offers an endlessly spinning
 * circle, a non-cancelable dialog for a refused prescription, and a tap target that opens a
 * private chat. The ButterKnife binding is held from onCreateView until onDestroyView.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.arch.lifecycle.ViewModelProviders;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talveno.cbti.MVP.viewmodel.MedicalStep2ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.dialog.MedicineAlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 复诊步骤2
 */
public class MedicalRevisitStep2Fragment extends BaseFragment {
    private static final String TAG = "MedicalRevisitStep2Frag";
    /**
     * Null when the fragment has no arguments or no "revisitid" key; passed to loadWaitDoctor as
     * it is.
     */
    private String revisitId;
    @BindView(R.id.img_doc_pic)
    CircleImageView imgDocPic;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_online_customer)
    TextView tvOnlineCustomer;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.image_circle)
    ImageView imageCircle;


    Unbinder unbinder;

    MedicalStep2ViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enabled at attach, before any view or loading callback of this fragment runs.
        setHttpErrorEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medical_revisit_step2;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();//隐藏title

        Bundle args = getArguments();
        if (args != null) {
            revisitId = args.getString("revisitid");
        }

        Log.d(TAG, "initView: " + revisitId);
        viewModel = ViewModelProviders.of(this).get(MedicalStep2ViewModel.class);
        // Removing the observers owned by this fragment first keeps a repeated initViews from
        // registering a second observer and receiving each result twice.
        viewModel.getResult().removeObservers(this);
        viewModel.getResult().observe(this, new RevisitStep2StateObserver(this));
    }

    final void onBack() {

        // Makes one full turn around the view's centre (0.5 of its own width and height) every
        // 5000 ms. The linear interpolator keeps the speed constant, and INFINITE repeats the turn
        // until the animation is cleared.
        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setFillAfter(true);
        rotate.setDuration(5000);

        imageCircle.startAnimation(rotate);
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        Log.d(TAG, "FragmentRefreshView: " + revisitId);
        // Reloading goes through initData, which needs viewModel to have been set by initViews
        // already.
        initData();
    }

    @Override
    protected void initData() {
        Log.d(TAG, "initHttpData: " + revisitId);
        viewModel.loadWaitDoctor(revisitId);
    }

    @OnClick(R.id.tv_online_customer)
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_online_customer:
                // The chat key is read from stored user preferences on each tap, not cached.
                String rongKey = UserSPUtil.getString("kf_rongkey");
                RongYunUtil.startPrivateChat(getHostContext(), rongKey);
                break;

            default:
                break;
        }
    }

    private void onSave() {
        // Neither the back key nor an outside touch closes it, so it closes only through the
        // confirm button handled by DoctorRejectDialogListener.
        new MedicineAlertDialog(getHostContext())
                .build()
                .setCancelable(false)
                .setTitle("医生已拒绝开具处方")
                .setCanceledOnTouchOutside(false)
                .setArrowVisibility(View.GONE)
                .setConfirmButton("确定", new DoctorRejectDialogListener(this))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the views returned by the base class to this fragment; the Unbinder is released in
        // onDestroyView after the super call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
