/*
 * Runs a four-step revisit flow on one screen. The current step comes from a launch extra, or from
 * a view-model lookup keyed by the revisit id. showStep then colours the progress bar and swaps
 * the matching fragment into step_container. A consent popup holding a web page covers the screen
 * until the user accepts, and the answer is stored in shared preferences. EventBus messages move
 * revisitStep forward, set the refusal flag or replace revisitId, and each step change is followed
 * by showStep so the bar and fragment agree.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

public class MedicalDoctorStepActivity extends BaseActivity {

	private static final String TAG = "MedicalRevisitStepActiv";
	public static final String EXTRA_REVISIT_STEP = "revisit_step";
	public static final String EXTRA_REVISIT_ID = "value_of_revisitid";
	public static final String EXTRA_NEED_REQUEST = "value_of_need_request";

	/**
	 * When needRequest is true the step argument is never read, because initData asks the view
	 * model for the step instead; callers may then pass any step value.
	 */
	public static void start(Context context, boolean needRequest, String step, String visitId) {
		Intent starter = new Intent(context, MedicalDoctorStepActivity.class);
		starter.putExtra(EXTRA_REVISIT_STEP, step);
		starter.putExtra(EXTRA_NEED_REQUEST, needRequest);
		starter.putExtra(EXTRA_REVISIT_ID, visitId);
		context.startActivity(starter);
	}

	@BindView(R.id.tv_customer_service)
	TextView tvCustomerService;

	@BindView(R.id.clinic_popup)
	LinearLayout clinicPopup;

	@BindView(R.id.clinic_popup_webview)
	WebView clinicPopupWebview;

	@BindView(R.id.record_have_dialog_show)
	LinearLayout recordHaveDialogShow;

	@BindViews({ R.id.img_step1, R.id.img_step2, R.id.img_step3, R.id.img_step4 })
	List<ImageView> imgSteps;
	@BindViews({ R.id.tv_step1, R.id.tv_step2, R.id.tv_step3, R.id.tv_step4 })
	List<TextView> tvSteps;
	@BindViews({ R.id.line_step1, R.id.line_step2, R.id.line_step3 })
	List<View> lineSteps;

	private boolean needRequest;
	private String revisitId;
	private MedicalStepViewModel viewModel;
	/**
	 * Step key matched in showStep; any value other than step1 to step4 falls through the switch
	 * and leaves the bar and fragment as they were.
	 */
	String revisitStep;
	/**
	 * Set by a non-empty server state or by the refused event and never cleared in this class, so
	 * once true it changes every later step3 display into the refusal view.
	 */
	boolean doctorRefused;
	String refuseRemark;

	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_medical_doctor_step;
	}

	@Override
	protected void initView() {
		setNeedUnify(false);
		setStatueBarColor("#F9F8F9");
		hideTitleBar();
		Intent intent = getIntent();
		// Until the consent flag is true the popup is shown on every launch; the close and no
		// buttons store false and finish the activity, the ok button stores true.
		boolean isBoolean2 = com.zejian.emotionkeyboard.utils.SharedPreferencedUtils.getBoolean(this, "medical_revisit_agree_protocol", false);
		if (!isBoolean2) {
			showClinicPopup();
		} else {
			clinicPopup.setVisibility(View.GONE);
		}

		// A launch from a notification carries the message JSON; the stored message with the same
		// messagekey is marked read with "1", and nothing changes if no row matches.
		String pushjson = intent.getStringExtra("pushjson");
		if (!TextUtils.isEmpty(pushjson)) {
			ActiveMessage jMessageBean1 = JSONObject.parseObject(pushjson, ActiveMessage.class);
			ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
			ActiveMessage jMessageBean = activeMessageDao.queryBuilder()
					.where(ActiveMessageDao.Properties.messagekey.eq(jMessageBean1.getMessagekey()))
					.unique();
			if (null != jMessageBean) {
				jMessageBean.setReaded("1");
				activeMessageDao.update(jMessageBean);
			}
		}
		// Runs whether or not consent was given, so the step fragment loads behind the popup.
		initData(intent);

	}

	private void showClinicPopup() {
		WebSettings settings = clinicPopupWebview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
		settings.setAllowFileAccess(true); // 设置可以访问文件
		settings.setAppCacheEnabled(true); // 设置缓存
		settings.setDatabaseEnabled(true); // 设置缓存
		clinicPopupWebview.loadUrl("https://service.patient-portal.example/v3/patient/Challenge/revisitXieyi");
		clinicPopup.setVisibility(View.VISIBLE);
	}

	private void initData(Intent intent) {
		needRequest = intent.getBooleanExtra(EXTRA_NEED_REQUEST, false);
		revisitId = intent.getStringExtra(EXTRA_REVISIT_ID);
		Log.d(TAG, "initData: " + revisitId);
		if (needRequest) {
			viewModel = ViewModelProviders.of(this).get(MedicalStepViewModel.class);
			// Each result sets the step and, when state is non-empty, the refusal and its remark,
			// then redraws; for example step "step3" with a non-empty state shows the refusal
			// fragment instead of step 3.
			viewModel.getResult().observe(this, jsonObject ->
			{
				revisitStep = jsonObject.getString("step");
				String state = jsonObject.getString("state");
				if (!TextUtils.isEmpty(state)) {
					doctorRefused = true;
					refuseRemark = jsonObject.getString("remark");
				}
				showStep();
			});
			viewModel.loadStep(revisitId);
		} else {
			revisitStep = intent.getStringExtra(EXTRA_REVISIT_STEP);
			showStep();
		}

	}

	@Override
	protected void refreshView() {
		super.refreshView();
		// Only the server-driven path has a viewModel; without this guard a refresh after a launch
		// with needRequest false would use a null viewModel.
		if (needRequest) {
			viewModel.loadStep(revisitId);
		}
	}

	@Override
	protected void initHttpData() {

	}

	/**
	 * Maps the step key to a progress index (step1 to 0 through step4 to 3) and the fragment to
	 * show; step3 splits on doctorRefused.
	 */
	final void showStep() {
		switch (revisitStep) {
		case "step1":
			updateSteps(0);
			showStep1Fragment();
			break;
		case "step2":
			updateSteps(1);
			showStep2Fragment();
			break;
		case "step3":
			if (doctorRefused) {
				showRefuseProgress();
				showRefuseFragment();
			} else {
				updateSteps(2);
				showStep3Fragment();
			}
			break;
		case "step4":
			updateSteps(3);
			showStep4Fragment();
			break;
		}
	}

	private void showRefuseProgress() {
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

	private void updateSteps(int select) {
		if (select == 3) {
			tvCustomerService.setVisibility(View.GONE);
		} else {
			tvCustomerService.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < 4; i++) {
			if (i <= select) {
				imgSteps.get(i).setImageResource(R.drawable.medical_revisit_step_finish);
				tvSteps.get(i).setSelected(true);
			} else {
				imgSteps.get(i).setImageResource(R.drawable.medical_revisit_step_gray);
				tvSteps.get(i).setSelected(false);
			}
			if (i - 1 >= 0) {
				if (i - 1 < select) {
					lineSteps.get(i - 1).setSelected(true);
				} else {
					lineSteps.get(i - 1).setSelected(false);
				}
			}
		}
	}

	@OnClick({ R.id.clinic_popup_close_click, R.id.clinic_popup_no_click, R.id.clinic_popup_ok_click, R.id.medical_revisit_back,
			R.id.record_have_dialog_text1_click, R.id.record_have_dialog_text2_click, R.id.record_have_dialog_cancel_click,
			R.id.tv_customer_service })
	void onViewClick(View view) {
		// Close and no share one branch and end the screen; the two sex options hide the dialog
		// and post their choice as 0 or 1 under medical_revisit_step_select_sex, and customer
		// service opens a private chat using the key stored in user preferences.
		switch (view.getId()) {
		case R.id.clinic_popup_close_click:
		case R.id.clinic_popup_no_click:
			com.zejian.emotionkeyboard.utils.SharedPreferencedUtils.setBoolean(MedicalDoctorStepActivity.this, "medical_revisit_agree_protocol", false);
			removeActivity(MedicalDoctorStepActivity.this);
			break;
		case R.id.clinic_popup_ok_click:
			clinicPopup.setVisibility(View.GONE);
			com.zejian.emotionkeyboard.utils.SharedPreferencedUtils.setBoolean(MedicalDoctorStepActivity.this, "medical_revisit_agree_protocol", true);
			break;
		case R.id.medical_revisit_back:
			removeActivity(MedicalDoctorStepActivity.this);
			break;
		case R.id.record_have_dialog_cancel_click:
			if (recordHaveDialogShow.getVisibility() == View.VISIBLE) {
				recordHaveDialogShow.setVisibility(View.GONE);
			}
			break;
		case R.id.record_have_dialog_text1_click:
			if (recordHaveDialogShow.getVisibility() == View.VISIBLE) {
				recordHaveDialogShow.setVisibility(View.GONE);
			}
			EventBus.getDefault().post(new EventBusModel("medical_revisit_step_select_sex", 0));
			break;
		case R.id.record_have_dialog_text2_click:
			if (recordHaveDialogShow.getVisibility() == View.VISIBLE) {
				recordHaveDialogShow.setVisibility(View.GONE);
			}
			EventBus.getDefault().post(new EventBusModel("medical_revisit_step_select_sex", 1));

			break;
		case R.id.tv_customer_service:
			RongYunUtil.startPrivateChat(this, UserSPUtil.getString("kf_rongkey"));
			break;
		}
	}

	/**
	 * Delivered on the main thread because every branch touches views or fragments.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onEventMessage(EventBusModel eventBusModel) {
		String code = eventBusModel.getCode();
		if ("patient_appointment_success".equals(code)) { // 预约成功
			revisitStep = "step2";
			showStep();
		} else if ("patient_medicine_pay_success".equals(code)) { // 订单支付成功
			revisitStep = "step4";
			showStep();
		} else if ("patient_prescribe_call_finish".equals(code)) {
			revisitStep = "step3";
			showStep();
		} else if ("patient_prescribe_not_open".equals(code)) {
			// The step only moves to step4 after the user confirms the dialog; cancelling or
			// tapping outside keeps the current step.
			String msg = (String) eventBusModel.getObject();
			new MedicineAlertDialog(this).build().setCancelable(true).setTitle(msg)
					.setCanceledOnTouchOutside(true).setConfirmButton("确定", p -> {
				revisitStep = "step4";
				showStep();
			}).show();
		} else if ("patient_prescribe_doctor_refused".equals(code)) { // 医生拒绝续方
			doctorRefused = true;
			revisitStep = "step3";
			showStep();
		} else if ("medical_save_info_success".equals(code)) {
			// Only stores the id without redrawing, so it takes effect when a later showStep
			// builds a fragment.
			revisitId = (String) eventBusModel.getObject();
		}

		// Separate from the chain above so it is tested for every code; the dialog is shown only
		// while hidden, and repeat events do nothing.
		if ("medical_revisit_step_show_sex".equals(code) && recordHaveDialogShow.getVisibility() == View.GONE) {
			recordHaveDialogShow.setVisibility(View.VISIBLE);
		}
	}

	private void showStep1Fragment() {
		// commitAllowingStateLoss lets a switch triggered from an event or LiveData callback
		// proceed after state is saved, at the cost that such a replace may not survive a restore.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		MedicalRevisitStep1Fragment medicineFragment = new MedicalRevisitStep1Fragment();
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_REVISIT_ID, revisitId);
		Log.d(TAG, "showStep1View: " + revisitId);
		medicineFragment.setArguments(bundle);
		ft.replace(R.id.step_container, medicineFragment);
		ft.commitAllowingStateLoss();
	}

	private void showStep2Fragment() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		MedicalRevisitStep2Fragment reservationFragment = new MedicalRevisitStep2Fragment();
		Bundle bundle = new Bundle();
		// Step 2 reads the id under "revisitid", not EXTRA_REVISIT_ID as step 1 does, so each key
		// must match what its fragment reads.
		bundle.putString("revisitid", revisitId);
		Log.d(TAG, "showStep2View: " + revisitId);
		reservationFragment.setArguments(bundle);
		ft.replace(R.id.step_container, reservationFragment);
		ft.commitAllowingStateLoss();
	}

	private void showRefuseFragment() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		MedicalRevisitRefuseFragment revisitRefuseFragment = new MedicalRevisitRefuseFragment();
		Bundle bundle = new Bundle();
		// When the refusal arrives by event, refuseRemark keeps whatever the last server result
		// set, which may be null.
		bundle.putString("remark", refuseRemark);
		revisitRefuseFragment.setArguments(bundle);
		ft.replace(R.id.step_container, revisitRefuseFragment);
		ft.commitAllowingStateLoss();
	}


	private void showStep4Fragment() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.step_container, MedicalRevisitStep4Fragment.newInstance(revisitId));
		ft.commitAllowingStateLoss();
	}

	private void showStep3Fragment() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.step_container, MedicalRevisitStep3Fragment.newInstance(revisitId));
		ft.commitAllowingStateLoss();
	}

}
