/*
 * Entry screen for revisit medication. Each time it resumes or is refreshed it reloads the
 * patient's revisit doctor status through MedicalRevisitDocViewModel, and showData renders the
 * stored doctorModel. With a bound doctor (hasdoctor "Y"), the card and button show a blocking tip
 * if one is present, or else open MedicalRevisitStepActivity with the stage and revisit id.
 * Without one they load all doctors through GetAllDoctorViewModel. The doctor picker is placed in
 * a container and reports back through onDismiss, which removes it and can trigger a reload.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.fragment.MedicalSelectDoctorFragment;
import com.talveno.cbti.MVP.medical.viewmodel.GetAllDoctorViewModel;
import com.talveno.cbti.MVP.model.MedicalRevisitDoctocInfo;
import com.talveno.cbti.MVP.model.MedicalRevisitDoctorModel;
import com.talveno.cbti.MVP.viewmodel.MedicalRevisitDocViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import android.arch.lifecycle.ViewModelProviders;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

public class MedicalRevisitDoctorActivity extends BaseActivity implements MedicalSelectDoctorFragment.DismissCallback {
    private static final String TAG = "MedicalRevisitDoctorAct";


    @BindView(R.id.img_doctor_icon)
    CircleImageView imgDoctorIcon;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_go_now)
    TextView tvGoNow;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.bottom_notice)
    LinearLayout bottomNotice;
    @BindView(R.id.tv_bottom_notice)
    TextView tvBottomNotice;
    @BindView(R.id.layout_doctorinfo)
    RelativeLayout layoutDoctorinfo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.framelayout_doctor_container)
    FrameLayout framelayoutDoctorContainer;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medical_revisit_doctor;
    }


    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("复诊配药");
        // Hides the title bar's bottom divider and sets a white background, so the bar blends into
        // the page.
        my_titlebar.getBottomLine().setVisibility(View.GONE);
        my_titlebar.setBackgroundColor(Color.WHITE);
        my_titlebar.setRightImage(R.drawable.sleep_coin_about, new MedicalRevisitDoctorAgreementClickListener(this));
        observeViewModels();
    }

    /**
     * Both are assigned only in observeViewModels, so loadData in onResume relies on initView
     * having already run.
     */
    MedicalRevisitDocViewModel docViewModel;
    GetAllDoctorViewModel allDoctorViewModel;

    private void observeViewModels() {
        docViewModel = ViewModelProviders.of(this).get(MedicalRevisitDocViewModel.class);
        docViewModel.getResult()
                .observe(this, new MedicalRevisitDoctorModelObserver(MedicalRevisitDoctorActivity.this));
        allDoctorViewModel = ViewModelProviders.of(this).get(GetAllDoctorViewModel.class);
        allDoctorViewModel.getResult()
                .observe(this, new MedicalRevisitDoctorListObserver(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloads on every resume, so coming back from the step or binding screens shows fresh status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        docViewModel.loadDoctors();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        loadData();
    }

    /**
     * Null until a result is stored. The click handlers check for null, but showData and
     * showSelectDoctorFragment do not.
     */
    MedicalRevisitDoctorModel doctorModel;

    final void showData() {
        // Only the exact string "Y" counts as bound; TextUtils.equals also handles null without
        // throwing.
        if (TextUtils.equals(doctorModel.hasdoctor, "Y")) {
            showDoctorInfo(true, doctorModel.doctorinfo);
        } else {
            showDoctorInfo(false, doctorModel.doctorinfo);
        }
        String remark = doctorModel.remark;
        if (TextUtils.isEmpty(remark)) {
            llNotice.setVisibility(View.GONE);
        } else {
            llNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(remark);
        }
        String temp = "";
        if (CommentUtil.isEmpty(doctorModel.reminder)) {
            bottomNotice.setVisibility(View.GONE);
        } else {
            bottomNotice.setVisibility(View.VISIBLE);

            // Numbers the reminders one per line: ["A", "B"] becomes "1、A\n2、B".
            for (int i = 0; i < doctorModel.reminder.size(); i++) {
                if (i == 0) {
                    temp = (i + 1) + "、" + doctorModel.reminder.get(i);

                } else {
                    temp += "\n" + (i + 1) + "、" + doctorModel.reminder.get(i);
                }
            }
            tvBottomNotice.setText(temp);


        }

    }

    /**
     * Empty or null text fields are shown as "", and an empty avatar URL is still handed to Glide.
     * info itself must not be null.
     */
    private void showDoctorInfo(boolean hasdoctor, MedicalRevisitDoctocInfo info) {
        String name = TextUtils.isEmpty(info.name) ? "" : info.name;
        tvDoctorName.setText(name);
        String title = TextUtils.isEmpty(info.postitle) ? "" : info.postitle;
        tvDoctorTitle.setText(title);
        String subTitle = TextUtils.isEmpty(info.content) ? "" : info.content;
        tvSubtitle.setText(subTitle);
        String icon_url = (TextUtils.isEmpty(info.avatar)) ? "" : info.avatar;
        Glide.with(this).load(icon_url).into(imgDoctorIcon);
        // The button reads "go get medicine" when bound and "go bind" otherwise.
        if (hasdoctor) {
            tvGoNow.setText("去配药");
        } else {
            tvGoNow.setText("去绑定");
        }
    }

    /**
     * The button and the doctor card share the same logic; the notice row always opens the step
     * screen once data has loaded.
     */
    @OnClick({R.id.tv_go_now, R.id.ll_notice, R.id.layout_doctorinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_now:
                if (doctorModel != null) {
                    if (TextUtils.equals(doctorModel.hasdoctor, "Y")) {
                        if (!TextUtils.isEmpty(doctorModel.tips)) {
                            showTipDialog(doctorModel.tips);
                        } else {
                            MedicalRevisitStepActivity.start(MedicalRevisitDoctorActivity.this, false, doctorModel.stage, doctorModel.revisitid);
                        }
                    } else {
                        // Without a bound doctor, loads the full doctor list;
                        // MedicalRevisitDoctorListObserver handles the result.
                        allDoctorViewModel.loadDoctors();
                    }
                }
                break;
            case R.id.ll_notice:
                if (doctorModel != null) {
                    MedicalRevisitStepActivity.start(MedicalRevisitDoctorActivity.this, false, doctorModel.stage, doctorModel.revisitid);
                }
                break;
            case R.id.layout_doctorinfo:
                if (doctorModel != null) {
                    if (TextUtils.equals(doctorModel.hasdoctor, "Y")) {
                        if (!TextUtils.isEmpty(doctorModel.tips)) {
                            showTipDialog(doctorModel.tips);
                        } else {
                            MedicalRevisitStepActivity.start(MedicalRevisitDoctorActivity.this, false, doctorModel.stage, doctorModel.revisitid);
                        }
                    } else {
                        allDoctorViewModel.loadDoctors();
                    }
                }
                break;
        }
    }

    /**
     * The new fragment gets this activity as its DismissCallback, and the call needs doctorModel
     * to be non-null for revisitid.
     */
    final void showSelectDoctorFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(
                R.id.framelayout_doctor_container,
                MedicalSelectDoctorFragment.newInstance(this, doctorModel.revisitid)
        );
        transaction.commitAllowingStateLoss();
    }


    /**
     * Cannot be dismissed by back or an outside tap; the user must press the confirm button.
     */
    private void showTipDialog(String tips) {
        new CommonAlertDialog(this, 0)
                .build()
                .setCancelable(false)
                .setMessage(tips)
                .setTitle("提示")
                .setPositiveButton("确定", new MedicalRevisitDoctorEmptyClickListener(MedicalRevisitDoctorActivity.this))
                .show();
    }

    /**
     * Called by the picker fragment. It is always removed, and the status is reloaded only when
     * isRefresh is true.
     */
    @Override
    public void onDismiss(final boolean isRefresh) {
        Log.d(TAG, "onClose: ");
        removeDoctorFragment();
        if (isRefresh) {
            loadData();
        }

    }

    /**
     * Removes only what currently sits in the picker container; an empty container is a no-op.
     */
    private void removeDoctorFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_doctor_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Closes this screen once MedicalPaymentActivity reports a paid medicine order.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMedicinePaySuccess(EventBusModel model) {
        if ("patient_medicine_pay_success".equals(model.getCode())) {
            removeActivity(this);
        }
    }
}
