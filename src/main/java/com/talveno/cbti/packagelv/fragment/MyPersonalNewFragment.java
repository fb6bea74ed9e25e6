/*
 * Shows the user's personal page: a scrolling screen with a header and rows of shortcuts that open
 * other activities. Each time the page resumes or becomes visible, it asks PersonalPresenter to
 * load data. The presenter calls back showPersonalInfo or showPersonalError. The loaded doctor id
 * and assessment ids are kept in fields so the click handler can forward them later. EventBus
 * events update a connectivity flag. ButterKnife binds views in onCreateView and releases them in
 * onDestroyView, while the EventBus registration lasts from initViews to onDestroy.
 */
package com.talveno.cbti.packagelv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.MyWalletNewActivity;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.presenter2.MySettingContract;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.EvaluateReportActivity;
import com.talveno.cbti.activity.MarketAdressListActivity;
import com.talveno.cbti.activity.MyBaseInfoActivity;
import com.talveno.cbti.activity.MyCouponsListActivity;
import com.talveno.cbti.activity.MyInfoActivity;
import com.talveno.cbti.activity.MyOrderActivity;
import com.talveno.cbti.activity.MySettingActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.MyTopicActivity;
import com.talveno.cbti.activity.RecommendAwardActivity;
import com.talveno.cbti.activity.SleepReportActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.BuyViphistoryActivity;
import com.talveno.cbti.packagelv.activity.OfflineConsultationActivity;
import com.talveno.cbti.packagelv.activity.QuickinterrogationActivity;
import com.talveno.cbti.packagelv.activity.TelephoneConsultationActivity;
import com.talveno.cbti.packagelv.activity.TuWenConsultationActivity;
import com.talveno.cbti.packagelv.contract.MyPersonalView;
import com.talveno.cbti.packagelv.entity.MyPersonalBean;
import com.talveno.cbti.packagelv.presenter.PersonalPresenter;
import com.talveno.cbti.packagelv.view.MyScrollView;
import com.talveno.cbti.packagening.Activity.DispensingNew2Activity;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.imageview.MyImageView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 我的首页
 */

public class MyPersonalNewFragment extends BaseFragment implements MyPersonalView {


	@BindView(R.id.img_my_user_headpic)
	MyImageView imgMyUserHeadpic;
	@BindView(R.id.tv_my_user_name)
	TextView tvMyUserName;
	@BindView(R.id.img_setting)
	ImageView imgSetting;
	@BindView(R.id.tv_my_login_notice)
	TextView tvMyLoginNotice;
	@BindView(R.id.text_smb)
	TextView textSmb;
	@BindView(R.id.text_wallet)
	TextView textWallet;
	@BindView(R.id.text_coupon)
	TextView textCoupon;
	@BindView(R.id.layout_userinfo)
	LinearLayout layoutUserinfo;
	@BindView(R.id.layout_wallet)
	LinearLayout layoutWallet;
	@BindView(R.id.layout_sleep_money)
	LinearLayout layoutSleepMoney;
	@BindView(R.id.layout_coupon)
	LinearLayout layoutCoupon;
	@BindView(R.id.layout_vip)
	RelativeLayout layoutVip;
	@BindView(R.id.layout_quickinterrogation)
	LinearLayout layoutQuickinterrogation;
	@BindView(R.id.layout_offlineinformation)
	LinearLayout layoutOfflineinformation;
	@BindView(R.id.layout_telephoneinformation)
	LinearLayout layoutTelephoneinformation;
	@BindView(R.id.layout_dispensing)
	LinearLayout layoutDispensing;
	@BindView(R.id.layout_consultation)
	LinearLayout layoutConsultation;
	@BindView(R.id.layout_mydoctor)
	LinearLayout layoutMydoctor;
	@BindView(R.id.layout_buyvip)
	LinearLayout layoutBuyvip;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.scrollview)
	MyScrollView scrollview;
	@BindView(R.id.layout_award)
	LinearLayout layoutAward;
	@BindView(R.id.layout_myassessment)
	LinearLayout layoutMyassessment;
	@BindView(R.id.layout_mallorders)
	LinearLayout layoutMallorders;
	@BindView(R.id.layout_share)
	LinearLayout layoutShare;
	@BindView(R.id.layout_myhealthy)
	LinearLayout layoutMyhealthy;
	@BindView(R.id.layout_sleep_report)
	LinearLayout layoutSleepReport;
	@BindView(R.id.layout_receivingaddress)
	LinearLayout layoutReceivingaddress;
	@BindView(R.id.layout_mytopic)
	LinearLayout layoutMytopic;
	@BindView(R.id.minevip_title)
	TextView minevip_title;
	@BindView(R.id.textbuyvip)
	TextView textbuyvip;

	/**
	 * Starts true, is flipped by the connectivity events in handleEventBusModel, and is set back
	 * to true after each successful load in showPersonalInfo.
	 */
	private boolean networkConnected = true;

	private MyPersonalBean.ProjectBean.OrderdataBean orderData;

	private MySettingContract settingPresenter;

	/**
	 * Stays -1 until the first showPersonalInfo sets it from the bean; the doctor row forwards
	 * whatever value it holds at tap time.
	 */
	int doctorId = -1;
	/**
	 * Empty until a load fills it, so the assessment row forwards "" if tapped before any data
	 * arrives.
	 */
	String evaIds = "";

	PersonalPresenter personalPresenter;
	Unbinder unbinder;

	@Override
	public void initImmersionBar() {
		// Uses dark status-bar icons and pushes the view with id top_bar down by the status-bar
		// height, so the header is not drawn under the status bar.
		ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(R.id.top_bar).init();
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && personalPresenter != null){
			personalPresenter.loadPersonal(getHostContext(),null);
		}

	}

	@Override
	protected void initViews(View view) {
		//使用eventbus
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		hideTitleBar();
		// The title starts fully transparent (alpha 0), so it stays hidden until its alpha is
		// raised; the scroll listener is handed this fragment.
		textTitle.setAlpha(0);
		textTitle.setText("我的");
		scrollview.setOnScrollListener(new PersonalScrollListener(this));
		// onResume uses this presenter without a null check, so initViews must have run before the
		// first resume.
		personalPresenter = new PersonalPresenter(this);
	}

	@Override
	protected void initData() {

	}


	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_my_setting4new;
	}

	@Override
	public boolean isImmersive() {
		return true;
	}


	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so changes made in the activities opened from this page show
		// when the user comes back.
		personalPresenter.loadPersonal(getHostContext(),null);
	}

	String emptyText = "";
	@Override
	public void showPersonalInfo(MyPersonalBean personalBean) {
		// A null bean leaves every view as it was from the previous load.
		if (personalBean == null) return;

		String notice;
		// Notice priority: a non-empty VIP date wins, then a non-empty tag, else empty text. For
		// example, VIP date "" and tag "X" shows "X", while VIP date "D" shows "D" whatever the
		// tag.
		if (TextUtils.isEmpty(personalBean.getVipdate())) {
			if (TextUtils.isEmpty(personalBean.getTag())) {
				notice = "";
			} else {
				notice = personalBean.getTag();
			}
		} else {
			notice = personalBean.getVipdate();
		}
		tvMyLoginNotice.setText(notice);
		UserSPUtil.getString("user_id");
		// Login state comes from the app-wide user data, not from the bean: a logged-out user sees
		// the sign-in prompt whatever name the bean carries. The flag returned by getIslogin must
		// be non-null here.
		if (App.getUserData().getIslogin().equals("Y")) {    //已登录
			String nickName = personalBean.getOthername();
			// An empty or null nickname clears the text, so a name from an earlier load does not
			// linger.
			if (!TextUtils.isEmpty(nickName)) {
				tvMyUserName.setText(nickName);
			} else {
				tvMyUserName.setText("");
			}
		} else {    //未登录
			tvMyUserName.setText("点击登录");
		}
		networkConnected = true;//有网络
		String imgUser = personalBean.getHeadpic();
		// Glide shows the default icon while the picture loads and also when the load fails, so
		// the avatar is never left blank.
		Glide.with(getHostContext()).load(imgUser).dontAnimate().placeholder(R.drawable.my_setting_icon)
				.error(R.drawable.my_setting_icon)
				.into(imgMyUserHeadpic);

		// Stored for onViewClicked, where the doctor row and the assessment row pass these values
		// to their activities.
		doctorId = personalBean.getDoctorid();
		evaIds = personalBean.getEvaids();
		textbuyvip.setText(personalBean.getViptips());
	}

	@Override
	public void showPersonalError(String msg) {
		// Hands the message to runOnMainThread from the base class; no view is reset, so the last
		// loaded data stays on screen.
		runOnMainThread(msg);
	}

	/**
	 * Runs on the main thread, as the annotation requests, so it may touch fields that the UI
	 * callbacks also use. The first two codes are compared constant-first, but the network
	 * branches call equals on the code itself, so a null code fails once it gets past the refresh
	 * checks.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void handleEventBusModel(EventBusModel model) {
		String code = model.getCode();
		// Both refresh events go to the settings presenter, which this page never sets, so they do
		// nothing here; onResume reloads the page.
		if ("refresh_my_setting".equals(code)) {
			if (settingPresenter != null) settingPresenter.refresh();
		} else if ("updata_all_fr".equals(code)) {
			if (settingPresenter != null) settingPresenter.refresh();
		} else if (code.equals("net_work_connection")) {// 网络连接时
			networkConnected = true;
		} else if (code.equals("net_work_disconnection")) {// 断开网络时
			networkConnected = false;
		} else if (code.equals("mineshowvip")) {

		}
	}


	@Override
	public void onDestroy() {
		// Unregisters before the base teardown so no event is delivered to a destroyed fragment;
		// this pairs with the registration in initViews.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class inflates getLayoutResId's layout. The annotated fields are bound to that
		// root, and the Unbinder is kept so onDestroyView can release them.
		View rooView=super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, rooView);
		return rooView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Requires onCreateView to have run, since unbinder is only assigned there; after this
		// call the bound view fields no longer point at live views.
		unbinder.unbind();
	}

	/**
	 * Settings opens directly. Every other row checks the app-wide login flag: when it is "Y" the
	 * row's page opens, and otherwise LoginUtil.login is called with a code string chosen per row.
	 * Some codes are shared, for example "31" by the consultation, interrogation and prescription
	 * rows and "34" by both VIP rows.
	 */
	@OnClick({R.id.img_setting, R.id.layout_userinfo, R.id.layout_wallet, R.id.layout_sleep_money, R.id.layout_coupon, R.id.layout_vip, R.id.layout_quickinterrogation, R.id.layout_offlineinformation, R.id.layout_mallorders, R.id.layout_dispensing, R.id.layout_mydoctor, R.id.layout_buyvip, R.id.layout_myhealthy, R.id.layout_myassessment, R.id.layout_consultation, R.id.layout_award, R.id.layout_telephoneinformation, R.id.layout_sleep_report, R.id.layout_receivingaddress, R.id.layout_mytopic, R.id.layout_share})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_setting:// 设置
				startActivityByClass(MySettingActivity.class);
				break;
			case R.id.layout_userinfo:// 个性资料
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MyInfoActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "19", false);
				}
				break;
			case R.id.layout_wallet:// 我的钱包
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MyWalletNewActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "20", false);
				}
				break;

			case R.id.layout_sleep_money:// 睡眠金
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MySleepCoinActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "21", false);
				}
				break;
			case R.id.layout_coupon:// 卡券
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MyCouponsListActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "40", false);
				}
				break;
			case R.id.layout_vip:// vip

				if (App.getUserData().getIslogin().equals("Y")) {
					startActivity(new Intent(getHostContext(), BuyVipActivity.class));
				} else {
					LoginUtil.login(getHostContext(), "34", false);
				}

				break;


			case R.id.layout_quickinterrogation:// 快速问诊

				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(QuickinterrogationActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "31", false);
				}
				break;

			case R.id.layout_offlineinformation:
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(OfflineConsultationActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "31", false);
				}


				break;

			case R.id.layout_mallorders:// 有品订单
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MyOrderActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "27", false);
				}
				break;
			case R.id.layout_dispensing:// 处方单
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(DispensingNew2Activity.class);
				} else {
					LoginUtil.login(getHostContext(), "31", false);
				}

				break;
			case R.id.layout_mydoctor:// 我的顾问 咨询记录
				if (App.getUserData().getIslogin().equals("Y")) {

					Intent intent = new Intent(getActivity(), DoctorInfoActivity.class);
					// The int is sent as a string; before any load, String.valueOf(-1) delivers
					// "-1" under the key "doctorid".
					intent.putExtra("doctorid", String.valueOf(doctorId));
					startActivity(intent);
				} else {
					LoginUtil.login(getHostContext(), "44", false);
				}
				break;
			case R.id.layout_buyvip:

				if (App.getUserData().getIslogin().equals("Y")) {

					startActivityByClass(BuyViphistoryActivity.class);

				} else {
					LoginUtil.login(getHostContext(), "34", false);
				}

				break;
			case R.id.layout_myhealthy://我的健康档案
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MyBaseInfoActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "23", false);
				}
				break;
			case R.id.layout_myassessment://我的评估
				if (App.getUserData().getIslogin().equals("Y")) {
					Intent intent = new Intent(getActivity(), EvaluateReportActivity.class);
					// Forwards the ids string from the last load under the key "evaids", or "" if
					// nothing has loaded yet.
					intent.putExtra("evaids", evaIds);
					startActivity(intent);
				} else {
					LoginUtil.login(getHostContext(), "43", false);
				}

				break;

			case R.id.layout_consultation://图文咨询

				if (App.getUserData().getIslogin().equals("Y")) {

					startActivityByClass(TuWenConsultationActivity.class);

				} else {
					LoginUtil.login(getHostContext(), "31", false);
				}
				break;
			case R.id.layout_award://我的任务

				// This row compares constant-first, so a null login flag falls through to the
				// login call here instead of failing inside equals as it would in the other rows.
				if ("Y".equals(App.getUserData().getIslogin())) {
					startActivityByClass(TaskActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "12", false);
				}


				break;
			case R.id.layout_telephoneinformation://电话咨询

				if (App.getUserData().getIslogin().equals("Y")) {

					startActivityByClass(TelephoneConsultationActivity.class);

				} else {
					LoginUtil.login(getHostContext(), "31", false);
				}

				break;
			case R.id.layout_sleep_report://睡眠管理
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(SleepReportActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "46", false);
				}
				break;
			// Each remaining row follows the same pattern: a logged-in user goes to the page, and
			// anyone else goes to login with that row's code.
			case R.id.layout_receivingaddress://收货地址
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MarketAdressListActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "45", false);
				}
				break;
			case R.id.layout_share://领奖拿
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(RecommendAwardActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "30", false);
				}
				break;
			case R.id.layout_mytopic://我的话题
				if (App.getUserData().getIslogin().equals("Y")) {
					startActivityByClass(MyTopicActivity.class);
				} else {
					LoginUtil.login(getHostContext(), "28", false);
				}
				break;
			default:
				break;
		}
	}
}
