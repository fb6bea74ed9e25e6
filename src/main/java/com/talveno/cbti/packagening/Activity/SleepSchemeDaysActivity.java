/*
 * Shows the sleep-scheme tasks for one day under a calendar fragment. Resume, pull-to-refresh and
 * calendar date events all call initHttpData, which asks SleepSchemeDaysPresenter for that day;
 * the presenter answers through showSchemeDays, showLoading and hideLoading. EventBus messages
 * from the calendar set nowDate and showData, which decide the requested date and whether results
 * are shown. SchemeTaskClickListener reads isVip and nowDate from here and opens the pay panel
 * mainpayRL, which onViewClicked hides or turns into a purchase or login.
 */
package com.talveno.cbti.packagening.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.Adapter.AdapterTask;
import com.talveno.cbti.packagening.Fragment.SchemeFragment;
import com.talveno.cbti.packagening.entity.SleepSchemeDaysModel;
import com.talveno.cbti.packagening.presenter.SleepSchemeDaysPresenter;
import com.talveno.cbti.packagening.util.SpaceItemDecoration;
import com.talveno.cbti.packagening.view.SleepSchemeDaysView;
import com.talveno.cbti.utils.LoginUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**睡眠方案--时间轴*/
public class SleepSchemeDaysActivity extends BaseActivity implements SleepSchemeDaysView
{
	@BindView(R.id.smfa_FL)
	FrameLayout smfa_FL;
	@BindView(R.id.sleepSchemeDays_chinaDate)
	TextView sleepSchemeDaysChinaDate;
	@BindView(R.id.sleepSchemeDays_taskRV)
	RecyclerView sleepSchemeDaysTaskRV;
	@BindView(R.id.sleepSchemeDays_taskRefresh)
	SwipeRefreshLayout sleepSchemeDaysTaskRefresh;
	@BindView(R.id.sleepSchemeDays_nodataText)
	TextView sleepSchemeDaysNodataText;
	@BindView(R.id.sleepSchemeDays_nodata)
	LinearLayout sleepSchemeDaysNodata;
	/**
	 * Pay panel: SchemeTaskClickListener shows it for non-VIP users, and the delete button hides
	 * it.
	 */
	@BindView(R.id.mainpayRL)
	RelativeLayout mainpayRL;
	@BindView(R.id.sleepSchemeDays_Text)
	TextView sleepSchemeDays_Text;
	private SpaceItemDecoration itemDecoration;//RecyclerView的边距
	private SleepSchemeDaysPresenter presenter;//设置presenter;
	/**
	 * Null until the calendar sends a date; until then initHttpData sends an empty taskdate.
	 */
	String nowDate;//选中日期的yyyy-MM-dd;
	/**
	 * While false, showSchemeDays still updates isVip and the date header but leaves the list and
	 * empty view as the last event set them.
	 */
	boolean showData = true;//是否显示数据--从任意时间界面跳转过来,如果是今天显示数据,如果不是----显示一片未知
	/**
	 * Copied from each loaded model and read by SchemeTaskClickListener; null before the first
	 * response.
	 */
	String isVip;//是否是VIP
	/**
	 * initHttpData uses presenter, so this setup must run before the first onResume; setView hooks
	 * this activity up for the presenter's callbacks.
	 */
	@Override protected void initView()
	{
		presenter = new SleepSchemeDaysPresenter(this);
		presenter.setView(this);
		sleepSchemeDaysTaskRefresh.setRefreshing(false);
		initRefreshLayout();
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		hideTitleBar();
		showSchemeFragment();
	}
	/**
	 *  description:日历--顶部
	 *  
	 */
	private void showSchemeFragment()
	{
		// replace drops any fragment already in smfa_FL, so a repeat call leaves a single calendar
		// fragment.
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.smfa_FL,new SchemeFragment());
		fragmentTransaction.commit();
	}
	@Override protected void onResume()
	{
		super.onResume();
		// Reloads on every resume, so returning from a task screen shows fresh tasks for the same
		// nowDate.
		initHttpData();
	}
	@Override protected void initHttpData()
	{
		Map<String,String> map = new HashMap<>();
		// Null and empty nowDate both become an empty string, so the taskdate key is present in
		// every request.
		if(TextUtils.isEmpty(nowDate))
		{
			map.put("taskdate","");
		}
		else
		{
			map.put("taskdate",nowDate);
		}
		presenter.loadSchemeDays(this,map);
	}
	@Override public void showSchemeDays(SleepSchemeDaysModel model)
	{
		// A null model leaves the screen unchanged.
		if(model!=null)
		{
			isVip = model.getIsvip();
			sleepSchemeDaysChinaDate.setText(model.getChinadate());//设置时间
			// The header and isVip have already been updated at this point; showData only gates
			// the list and the empty view.
			if(showData)
			{
				// getTasklist must not return null here; an empty list switches to the no-data
				// view with the no-tasks message.
				if(model.getTasklist().size() == 0)
				{
					sleepSchemeDaysNodata.setVisibility(View.VISIBLE);
					sleepSchemeDays_Text.setText("暂无睡眠任务");
					sleepSchemeDaysNodataText.setVisibility(View.VISIBLE);
					// INVISIBLE rather than GONE keeps the list's space in the layout.
					sleepSchemeDaysTaskRV.setVisibility(View.INVISIBLE);
				}
				else
				{
					sleepSchemeDaysNodata.setVisibility(View.GONE);
					sleepSchemeDaysTaskRV.setVisibility(View.VISIBLE);
					// Builds a new adapter on each load, so every response gets a listener tied to
					// its own model.
					setupTaskList(model);
				}
			}
		}
	}
	@Override public void showLoading()
	{
		// The start of loading is shown with showNoDateView, not the refresh spinner.
		showNoDateView();
	}
	@Override public void hideLoading()
	{
		// Stops the spinner that a pull-to-refresh started.
		sleepSchemeDaysTaskRefresh.setRefreshing(false);
	}
	/**
	 *  description:具体的任务List
	 *  
	 */
	private void setupTaskList(SleepSchemeDaysModel model)
	{
		sleepSchemeDaysTaskRV.setLayoutManager(new LinearLayoutManager(this));
		// The decoration is added only once; adding it on every load would stack the spacing.
		if(itemDecoration == null)
		{
			itemDecoration = new SpaceItemDecoration(0,20);
			sleepSchemeDaysTaskRV.addItemDecoration(itemDecoration);
		}
		AdapterTask adapterTask = new AdapterTask(this);
		// The listener gets this model, so row positions index into the same list the adapter
		// shows.
		adapterTask.setListener(new SchemeTaskClickListener(this,model));
		sleepSchemeDaysTaskRV.setAdapter(adapterTask);
		adapterTask.setItems(model.getTasklist());
	}
	@Subscribe(threadMode = ThreadMode.MainThread) public void onSchemeEvent(EventBusModel eventBusModel)
	{
		// getCode must be non-null; the three codes are checked in turn and any other code is
		// ignored.
		if(eventBusModel.getCode().equals("scheme_fragment"))
		{
			//这里注意做顶部scheme_fragment发过来的消息,给你点的是哪天,就是那天的数据!!!
			org.joda.time.DateTime localDate2 = (org.joda.time.DateTime)eventBusModel.getObject();
			// The pattern gives a four-digit year and two-digit month and day joined by hyphens,
			// the form initHttpData sends as taskdate.
			nowDate = localDate2.toString("yyyy-MM-dd");
			// Loads that day at once; showData is not changed here, so the list appears only if a
			// showdata event has enabled it.
			initHttpData();
		}
		else if(eventBusModel.getCode().equals("scheme_fragment_shownodata"))
		{
			//不是今天的数据,所有的模块都是一片未知
			showData = false;
			sleepSchemeDays_Text.setText("记得这天回来完成任务哦");
			sleepSchemeDaysNodataText.setVisibility(View.VISIBLE);
			sleepSchemeDaysNodata.setVisibility(View.VISIBLE);
			sleepSchemeDaysTaskRV.setVisibility(View.INVISIBLE);
		}
		else if(eventBusModel.getCode().equals("scheme_fragment_showdata"))
		{
			// Re-enables list updates; the list keeps what the last response put in it until the
			// next load.
			showData = true;
			sleepSchemeDaysNodata.setVisibility(View.INVISIBLE);
			sleepSchemeDaysTaskRV.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 初始化下拉刷新
	 */
	private void initRefreshLayout()
	{
		sleepSchemeDaysTaskRefresh.setColorSchemeResources(R.color.colorPrimary);
		// Each pull reruns initHttpData for the current nowDate.
		sleepSchemeDaysTaskRefresh.setOnRefreshListener(new SleepSchemeDaysRefreshListener(this));
	}
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// ButterKnife.bind fills the @BindView fields and attaches the @OnClick handler below.
		ButterKnife.bind(this);
	}
	@Override protected int getContentLayoutRes()
	{
		return R.layout.activity_sleep_scheme_days;
	}
	@OnClick({R.id.mainpay_deleteBtn,R.id.mainpay_topay,R.id.sleepSchemeDays_nodataText})
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.mainpay_deleteBtn:
				//隐藏付费用布局
				mainpayRL.setVisibility(View.GONE);
				break;
			case R.id.mainpay_topay:
				//跳转--付费页--跳转要判断是否是登录
				if(App.getUserData().getIslogin().equals("Y"))
				{
					Intent vipIntent = new Intent(this,BuyVipActivity.class);
					startActivity(vipIntent);
				}
				else
				{
					LoginUtil.login(this,"34",false);
				}
				break;
			case R.id.sleepSchemeDays_nodataText:
				//返回今天
				EventBus.getDefault().post(new EventBusModel("scheme_fragment_back_today",0));
				break;
		}
	}
}
