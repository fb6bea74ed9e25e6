/*
 * Runs a four-step revisit flow on one screen: a row of step indicators sits on top, and one
 * fragment per step is swapped into a container below. The current step comes either straight from
 * an intent extra or, when the request flag is set, from a view model that loads it by revisit id.
 * Both paths end in dispatchStep, which repaints the indicators and replaces the fragment.
 * EventBus events move the flow forward or into the refused state. Click handling covers a
 * protocol web popup, whose acceptance is stored in shared preferences, and a small two-option
 * dialog.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.fragment.MedicalRevisitRefuseFragment;
import com.talveno.cbti.MVP.fragment.MedicalRevisitStep1Fragment;
import com.talveno.cbti.MVP.fragment.MedicalRevisitStep2Fragment;
import com.talveno.cbti.MVP.fragment.MedicalRevisitStep3Fragment;
import com.talveno.cbti.MVP.fragment.MedicalRevisitStep4Fragment;
import com.talveno.cbti.MVP.viewmodel.MedicalStepViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.dialog.MedicineAlertDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class MedicalRevisitStepActivity extends BaseActivity {
    private static final String TAG = "MedicalRevisitStepActiv";
    /**
     * Intent extra keys read by initData; EXTRA_REVISIT_ID is also the argument key handed to the
     * step 1 fragment.
     */
    public static final String EXTRA_REVISIT_ID = "value_of_revisitid";
    public static final String EXTRA_REVISIT_STEP = "revisit_step";
    public static final String EXTRA_NEED_REQUEST = "value_of_need_request";

    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;

    @BindView(R.id.img_step1)
    ImageView imgStep1;
    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.line_step1)
    View lineStep1;

    @BindView(R.id.img_step2)
    ImageView imgStep2;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.line_step2)
    View lineStep2;

    @BindView(R.id.img_step3)
    ImageView imgStep3;
    @BindView(R.id.tv_step3)
    TextView tvStep3;
    @BindView(R.id.line_step3)
    View lineStep3;

    @BindView(R.id.img_step4)
    ImageView imgStep4;
    @BindView(R.id.tv_step4)
    TextView tvStep4;

    @BindView(R.id.step_container)
    FrameLayout stepContainer;

    @BindView(R.id.clinic_popup)
    LinearLayout clinicPopup;
    @BindView(R.id.clinic_popup_webview)
    WebView clinicPopupWebview;

    @BindView(R.id.record_have_dialog_show)
    LinearLayout recordHaveDialogShow;



    /**
     * The lists hold the same views as the single fields, in step order, so updateProgress can
     * index them 0 to 3; lineSteps has three entries, where index j is the connector between
     * indicator j and j+1.
     */
    @BindViews({R.id.img_step1, R.id.img_step2, R.id.img_step3, R.id.img_step4})
    List<ImageView> imgSteps;

    @BindViews({R.id.tv_step1, R.id.tv_step2, R.id.tv_step3, R.id.tv_step4})
    List<TextView> tvSteps;

    @BindViews({R.id.line_step1, R.id.line_step2, R.id.line_step3})
    List<View> lineSteps;

    /**
     * viewModel is created only when needRequest is true, so every use of it is guarded by that
     * flag.
     */
    private boolean needRequest;
    private MedicalStepViewModel viewModel;
    private String revisitId;

    /**
     * step holds "step1" to "step4"; refused switches step3 to the refusal view; remark is passed
     * unchanged to the refusal fragment.
     */
    String step;

    boolean refused;
    String remark;

    /**
     * Static launcher; step is used only when needRequest is false, and revisitId can later be
     * replaced by the "medical_save_info_success" event.
     */
    public static void start(Context context, boolean needRequest, String step, String revisitId) {
        Intent intent = new Intent(context, MedicalRevisitStepActivity.class);
        intent.putExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_STEP, step);
        intent.putExtra(MedicalRevisitStepActivity.EXTRA_NEED_REQUEST, needRequest);
        intent.putExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_ID, revisitId);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        setNeedUnify(false);
        setStatueBarColor("#F9F8F9");
        hideTitleBar();
        Intent intent=getIntent();
        // The protocol popup keeps appearing until the user has accepted once; the flag is read
        // from the same preference key that the ok, no and close clicks write.
        if(!com.zejian.emotionkeyboard.utils.SharedPreferencedUtils.getBoolean(this,"medical_revisit_agree_protocol",false))
        {
            showProtocol();
        }else {
            clinicPopup.setVisibility(View.GONE);
        }
        // When opened from a push message, the JSON extra is parsed into an ActiveMessage and the
        // stored record with the same message key is marked read with "1"; if no record matches,
        // nothing is written.
        String msgJson=intent.getStringExtra("pushjson");
        if(!TextUtils.isEmpty(msgJson))
        {
            ActiveMessage model = JSONObject.parseObject(msgJson, ActiveMessage.class);
            ActiveMessageDao messageDao= GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage messageRecord= messageDao.queryBuilder ().where(ActiveMessageDao.Properties.messagekey.eq(model.getMessagekey())).unique();
            if (messageRecord != null) {
                messageRecord.setReaded("1");
                messageDao.update(messageRecord);
            }
        }

        // initData runs last, so the popup and the read marking happen before any fragment is
        // placed.
        initData(intent);
    }

    private void showProtocol() {
        // The popup page is loaded without cache and with JavaScript and DOM storage on; the
        // container is made visible only after loading has started.
        WebSettings ws =clinicPopupWebview.getSettings();

        ws.setJavaScriptEnabled(true);

        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(true);
// 不使用缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setDatabaseEnabled(true);
        clinicPopupWebview.loadUrl("https://service.app-host.example/v3/patient/Challenge/revisitXieyi");
        clinicPopup.setVisibility(View.VISIBLE);
    }

    /**
     * With needRequest, the observer is attached before loadStep is called so the loaded result
     * reaches it; otherwise the step extra is dispatched at once, and a missing extra leaves step
     * null, which makes the switch in dispatchStep throw a NullPointerException.
     */
    private void initData(Intent intent) {
        needRequest = intent.getBooleanExtra(EXTRA_NEED_REQUEST, false);
        revisitId = intent.getStringExtra(EXTRA_REVISIT_ID);
        Log.d(TAG, "initData: " + revisitId);
        if (needRequest) {
            viewModel = ViewModelProviders.of(this).get(MedicalStepViewModel.class);
            viewModel.getResult().observe(this, new MedicalRevisitStepModelObserver(this));
            viewModel.loadStep(revisitId);
        } else {
            step = intent.getStringExtra(EXTRA_REVISIT_STEP);
            dispatchStep();
        }
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        if (needRequest) {
            viewModel.loadStep(revisitId);
        }
    }

    /**
     * Maps step to a progress index (step1 to 0, up to step4 to 3) and replaces the fragment;
     * step3 with refused set shows the refusal view instead. Unknown values match no case and
     * change nothing.
     */
    final void dispatchStep() {
        switch (step) {
            case "step1":
                updateProgress(0);
                showStep1Fragment();
                break;
            case "step2":
                updateProgress(1);
                showStep2Fragment();
                break;
            case "step3":
                if (refused) {
                    showRefusedProgress();
                    showRefuseFragment();
                } else {
                    updateProgress(2);
                    showStep3Fragment();
                }
                break;
            case "step4":
                updateProgress(3);
                showStep4Fragment();
                break;
        }
    }

    /**
     * Marks steps 1 and 2 finished and steps 3 and 4 gray, with connectors 0 and 1 selected and
     * connector 2 not, so the bar stops just before step 3; the customer service entry stays
     * visible.
     */
    private void showRefusedProgress() {
        tvCustomerService.setVisibility(View.VISIBLE);
        for (int i = 0; i < 4; i++) {
            if (i < 2) {
                imgSteps.get(i).setImageResource(R.drawable.medical_revisit_step_finish);
                tvSteps.get(i).setSelected(true);
            } else {
                imgSteps.get(i).setImageResource(R.drawable.medical_revisit_step_gray);
                tvSteps.get(i).setSelected(false);
            }
            if (i - 1 >= 0) {
                if (i - 1 < 2) {
                    lineSteps.get(i - 1).setSelected(true);
                } else {
                    lineSteps.get(i - 1).setSelected(false);
                }
            }
        }
    }

    /**
     * step is an index 0 to 3: indicators at or below it are finished, and connector j is selected
     * when j < step. Example step=2: indicators 0 to 2 finished, 3 gray; connectors 0 and 1
     * selected, 2 not. The customer service entry is hidden only on the last step.
     */
    private void updateProgress(int step) {
        if (step == 3)
            tvCustomerService.setVisibility(View.GONE);
        else
            tvCustomerService.setVisibility(View.VISIBLE);


        for (int i = 0; i < 4; i++) {
            if (i <= step) {
                imgSteps.get(i).setImageResource(R.drawable.medical_revisit_step_finish);
                tvSteps.get(i).setSelected(true);
            } else {
                imgSteps.get(i).setImageResource(R.drawable.medical_revisit_step_gray);
                tvSteps.get(i).setSelected(false);
            }

            // Iteration i paints connector i-1, the one before indicator i, so connectors start at
            // i=1 and each of the three is set exactly once.
            if (i - 1 >= 0) {
                if (i - 1 < step) {
                    lineSteps.get(i - 1).setSelected(true);
                } else {
                    lineSteps.get(i - 1).setSelected(false);
                }
            }
        }

    }


    /**
     * One handler for every click the binding class wires up. Declining or closing the protocol
     * popup stores false and leaves the screen; accepting stores true and only hides the popup.
     */
    @OnClick({R.id.tv_customer_service,R.id.clinic_popup_ok_click,R.id.clinic_popup_no_click,R.id.clinic_popup_close_click, R.id.medical_revisit_back,R.id.record_have_dialog_cancel_click,R.id.record_have_dialog_text1_click,R.id.record_have_dialog_text2_click})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_service:
                // Opens a private chat with the key stored under "kf_rongkey" in the user
                // preferences.
                RongYunUtil.startPrivateChat(this, UserSPUtil.getString("kf_rongkey"));
                break;
                // Close and no fall through to the same code.
                case R.id.clinic_popup_close_click:
                case R.id.clinic_popup_no_click:
                    com.zejian.emotionkeyboard.utils.SharedPreferencedUtils.setBoolean(MedicalRevisitStepActivity.this,"medical_revisit_agree_protocol",false);
                    removeActivity(this);
                    break;
            case R.id.clinic_popup_ok_click:
                clinicPopup.setVisibility(View.GONE);
                com.zejian.emotionkeyboard.utils.SharedPreferencedUtils.setBoolean(MedicalRevisitStepActivity.this,"medical_revisit_agree_protocol",true);
                break;
            case R.id.medical_revisit_back:
                removeActivity(this);
                break;
            case R.id.record_have_dialog_cancel_click:
                if(recordHaveDialogShow.getVisibility()==View.VISIBLE)
                {
                    recordHaveDialogShow.setVisibility(View.GONE);
                }
                break;
            // Both dialog options hide the dialog if it is shown and post
            // "medical_revisit_step_select_sex" with 0 or 1 for other EventBus subscribers.
            case R.id.record_have_dialog_text1_click:
                if(recordHaveDialogShow.getVisibility()==View.VISIBLE)
                {
                    recordHaveDialogShow.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(new EventBusModel("medical_revisit_step_select_sex",0));
                break;
            case R.id.record_have_dialog_text2_click:
                if(recordHaveDialogShow.getVisibility()==View.VISIBLE)
                {
                    recordHaveDialogShow.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(new EventBusModel("medical_revisit_step_select_sex",1));
                break;
        }
    }

    /**
     * Intentionally empty; step loading happens in initData through the view model.
     */
    @Override
    protected void initHttpData() {

    }

    /**
     * Delivered on the main thread, so views and fragments can be changed directly. Appointment
     * success, prescribe-call finish and medicine payment move to step2, step3 and step4; doctor
     * refusal sets refused before dispatching step3 so the refusal branch is taken.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(EventBusModel event) {
        String code = event.getCode();
        if ("patient_appointment_success".equals(code)) {
            step = "step2";
            dispatchStep();
        } else if ("patient_medicine_pay_success".equals(code)) {
            step = "step4";
            dispatchStep();
        }else if ("patient_prescribe_call_finish".equals(code))
        {
            step = "step3";
            dispatchStep();
        }else if ("patient_prescribe_not_open".equals(code))
        {
            // The event object is cast to String and becomes the dialog title; any other type
            // throws ClassCastException.
            String dialogMsg= (String) event.getObject();
            new MedicineAlertDialog(this).build().setCancelable(true).setTitle(dialogMsg).setCanceledOnTouchOutside(true).setConfirmButton("确定", new MedicalRevisitStepHospitalizeClickListener(this)).show();
        }else if("patient_prescribe_doctor_refused".equals(code))
        {
            refused = true;
            step = "step3";
            dispatchStep();
        }else if("medical_save_info_success".equals(code))
        {
            // Only later fragments and view-model loads see the new id; a fragment already shown
            // keeps the id it was given.
            revisitId= (String) event.getObject();
        }
        // Checked outside the else-if chain, so it is tested for every code; it only shows the
        // two-option dialog when that dialog is hidden.
        if("medical_revisit_step_show_sex".equals(code))
        {
            if(recordHaveDialogShow.getVisibility()==View.GONE)
            {
                recordHaveDialogShow.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medical_revisit_step;
    }


    /**
     * Each step method puts a new fragment instance into step_container, replacing whatever was
     * there. commitAllowingStateLoss lets the replace run even after state has been saved, for
     * example when an event arrives in the background. The cost is that the change can be lost
     * when state is restored.
     */
    private void showStep1Fragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MedicalRevisitStep1Fragment fragment = new MedicalRevisitStep1Fragment();
        Bundle bundle = new Bundle();
        // Step 1 gets the id under EXTRA_REVISIT_ID, while step 2 below uses the literal key
        // "revisitid"; each key must match what its fragment reads.
        bundle.putString(EXTRA_REVISIT_ID, revisitId);
        Log.d(TAG, "showStep1View: " + revisitId);
        fragment.setArguments(bundle);
        transaction.replace(R.id.step_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void showStep2Fragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MedicalRevisitStep2Fragment fragment = new MedicalRevisitStep2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("revisitid", revisitId);
        Log.d(TAG, "showStep2View: " + revisitId);
        fragment.setArguments(bundle);
        transaction.replace(R.id.step_container, fragment);
        transaction.commitAllowingStateLoss();
    }


    private void showRefuseFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MedicalRevisitRefuseFragment fragment = new MedicalRevisitRefuseFragment();
        Bundle bundle = new Bundle();
        // remark is passed as it is, even when null.
        bundle.putString("remark", remark);
        fragment.setArguments(bundle);
        transaction.replace(R.id.step_container, fragment);
        transaction.commitAllowingStateLoss();

    }

    private void showStep4Fragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Steps 3 and 4 receive the id through their factory methods instead of a bundle built
        // here.
        MedicalRevisitStep4Fragment fragment = MedicalRevisitStep4Fragment.newInstance(revisitId);
        transaction.replace(R.id.step_container, fragment);
        transaction.commitAllowingStateLoss();

    }

    private void showStep3Fragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MedicalRevisitStep3Fragment fragment = MedicalRevisitStep3Fragment.newInstance(revisitId);
        transaction.replace(R.id.step_container, fragment);
        transaction.commitAllowingStateLoss();

    }

}
