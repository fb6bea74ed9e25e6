/*
 * Sleep diary page that shows the questions for one day and the user's device, driven by a
 * presenter built on a view model scoped to this fragment. The presenter updates the page through
 * the SleepDiaryView callbacks. Date changes, save requests and device binding arrive as EventBus
 * events handled on the main thread. currentDate holds the diary date on view, and status records
 * whether the empty panel shows the future-date message or the load-error message, which decides
 * what the panel's button does.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.activity.SleepBedDeviceActivity;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.presenter2.DiaryContract;
import com.talveno.cbti.MVP.presenter2.SleepDiaryPresenter;
import com.talveno.cbti.MVP.view.SleepDiaryView;
import com.talveno.cbti.MVP.viewmodel.SleepDiaryViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SleepDiaryAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DiaryAnswer;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.SleepDiaryDevice;
import com.talveno.cbti.model.SleepDiaryModel;
import com.talveno.cbti.model.SleepDiaryQuestions;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.TimeUtils;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Deprecated
public class SleepDiaryNewFragment extends BaseFragment implements SleepDiaryView {


	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.tv_not_finish)
	TextView tv_unWrite;
	@BindView(R.id.tv_add_device)
	TextView tv_new_device;
	@BindView(R.id.ll_data)
	LinearLayout ll_data;
	@BindView(R.id.rl_no_data)
	RelativeLayout rl_no_data;
	@BindView(R.id.tv_info)
	TextView tv_info;
	@BindView(R.id.tv_come_to_today)
	TextView tv_come_to_today;
	@BindView(R.id.img_add_device)
	ImageView img_add_device;

	private StatsReporter pageTracker;


	/**
	 * Set to 0 once a diary is shown, to futureStatus after a future date is picked, and to
	 * errorStatus after onSave shows the network message.
	 */
	private int status;
	private final int futureStatus = 1;
	private final int errorStatus = 2;


	DiaryContract presenter;
	private SleepDiaryAdapter adapter;
	OptionsPickerView pickerView;

	/**
	 * Starts as today in yyyy-MM-dd form and changes whenever another date is selected.
	 */
	private String currentDate;//当前的日期 用于保存当前的日期
	/**
	 * Taken from the first device of the last diary shown and passed on to the device screen.
	 */
	private String equipmentId;//设备id

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_sleep_diary_new;
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// pageTracker is created in initViews, and the same page code "p002" begins and ends the
		// report.
		if (pageTracker!=null){
			pageTracker.reportPageBegin(getHostContext(), "p002");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (pageTracker!=null){
			pageTracker.reportPageEnd(getHostContext(),"p002");
		}
	}

	@Override
	protected void initViews(View view) {

		pageTracker = new StatsReporter();
		hideTitleBar();

		SleepDiaryViewModel vm = ViewModelProviders.of(this).get(SleepDiaryViewModel.class);
		presenter = new SleepDiaryPresenter(this, vm);
		// Registration is guarded so that a second initViews run does not register the fragment
		// twice; onDestroy removes it.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		currentDate = TimeUtils.getCurrentParseData("yyyy-MM-dd");
		presenter.start();
	}

	@OnClick({R.id.tv_come_to_today, R.id.smrj_add_device})
	public void onViewClicked(View view) {
		switch (view.getId()) {

			case R.id.tv_come_to_today:

				// In the future state it returns to today, restores the data panel and posts
				// "comeToToday". In the error state it retries the current date, and with status 0
				// the click does nothing.
				if (status == futureStatus) {

					currentDate = TimeUtils.getCurrentParseData("yyyy-MM-dd");
					rl_no_data.setVisibility(View.GONE);
					ll_data.setVisibility(View.VISIBLE);
					presenter.loadDiary(currentDate);
					EventBus.getDefault().post(new EventBusModel("comeToToday", null));

				} else if (status == errorStatus) {
					rl_no_data.setVisibility(View.GONE);
					presenter.loadDiary(currentDate);
				}


				break;
			case R.id.smrj_add_device:


				Intent intent = new Intent(getHostContext(), SleepBedDeviceActivity.class);
				// The bind status and mall product extras are added only when the presenter
				// returns them. equipmentid is always added and is null if no device has been
				// shown yet.
				String is_bind = presenter.getBindStatus();
				if (is_bind!=null){
					intent.putExtra("isbind",is_bind);
				}
				intent.putExtra("equipmentid",equipmentId);

				String mallproduct = presenter.getMallProduct();
				if (mallproduct!=null){
					intent.putExtra("mallproduct",mallproduct);
				}

				startActivity(intent);
				break;
		}
	}


	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onBusEvent(EventBusModel eventBusModel) {
		switch (eventBusModel.getCode()) {


			case "save_smrj_show_date":

				presenter.saveDiary(currentDate, "currentPage");
				break;

			case "get_myworkdata":

				String date = (String) eventBusModel.getObject();


				presenter.clearAnswer(date);

				// The date being left is saved before currentDate is overwritten, so saveDiary
				// gets the old date; picking the same date again skips the save.
				if (!currentDate.equals(date)) {
					presenter.saveDiary(currentDate, "otherPage");
				}
				currentDate = date;

				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				try {
					Date date1 = formatter.parse(currentDate);

					Date date2 = new Date();

					// Parsing gives midnight of the chosen day. Today's midnight has already
					// passed, so today loads, while tomorrow's midnight is later than now and
					// shows the future-date panel.
					if (date1.getTime() > date2.getTime()) {
						ll_data.setVisibility(View.GONE);
						rl_no_data.setVisibility(View.VISIBLE);

						status = futureStatus;
						tv_info.setText("未来日期不能记录");
						tv_come_to_today.setText("回到今天");
					} else {
						presenter.loadDiary(currentDate);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case "smrj_date_show":

				break;

			case "bind_device_success":

				presenter.loadDiary(currentDate);
				break;
		}
	}

	/**
	 * 解除注册eventbus
	 */
	@Override
	public void onDestroy() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}


	/**
	 * 显示睡眠日记问题
	 *
	 * @param model
	 */
	@Override
	public void showQuestions(List<SleepDiaryQuestions> model) {

		// An empty list leaves the questions already on screen in place.
		if (CommentUtil.isEmpty(model) || model.toString().equals("[]")) return;

		// If this adapter is already attached, only its questions are replaced. Otherwise a
		// vertical list and a new adapter with item and help click handlers are set up.
		if (adapter != null && recyclerview.getAdapter() == adapter) {
			adapter.setQuestions(model);
			return;
		}

		LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
		recyclerview.setLayoutManager(manager);
		adapter = new SleepDiaryAdapter(model, getContext());
		adapter.setOnItemClickListener(new SleepDiaryItemClickHandler( this));
		adapter.setOnItemHelpClickListener(new SleepDiaryDescriptionHandler(this));
		recyclerview.setAdapter(adapter);
	}

	@Override
	public void onBack() {
		showLoadingDialog();
	}

	@Override
	public void showDiary(SleepDiaryModel sleepDiaryModel) {
		status = 0;
		ll_data.setVisibility(View.VISIBLE);
		rl_no_data.setVisibility(View.GONE);

		if (sleepDiaryModel != null) {

			List<SleepDiaryDevice> deviceary = sleepDiaryModel.getDeviceary();

			// Only the first device is used. With none, the add-device icon and label show and
			// equipmentId keeps its earlier value.
			if (CommentUtil.isEmpty(deviceary) || deviceary.toString().equals("[]")) {
				img_add_device.setVisibility(View.VISIBLE);
				tv_new_device.setText("添加设备");


			} else {
				SleepDiaryDevice sleepDiaryDevice = deviceary.get(0);
				equipmentId = sleepDiaryDevice.getEquipmentid();
				tv_new_device.setText(sleepDiaryDevice.getDevicename());
				img_add_device.setVisibility(View.INVISIBLE);
			}
		}

		dismissLoadingDialog();
	}


	@Override
	public void onSave() {

		// The null checks let this run without the bound views, and in that case only the loading
		// dialog is dismissed.
		if (ll_data != null && rl_no_data != null && tv_info != null && tv_come_to_today != null) {
			ll_data.setVisibility(View.GONE);
			rl_no_data.setVisibility(View.VISIBLE);

			status = errorStatus;
			tv_info.setText("亲，网络不给力啊~");
			tv_come_to_today.setText("重新加载");
		}
		dismissLoadingDialog();
	}

	@Override
	public void showAnswers(Map<String, DiaryAnswer> answers) {
		// Answers are dropped while no adapter exists, that is, until the first non-empty
		// showQuestions.
		if (adapter != null) {
			adapter.setAnswers(answers);
		}
	}

	@Override
	public void showStep(int step) {
		// For example, step 3 shows "还有3项未完成", while zero or less shows "已完成".
		if (step > 0) {

			tv_unWrite.setText("还有" + step + "项未完成");
		} else {
			tv_unWrite.setText("已完成");
		}
	}


	@Override
	public void showPicker(PickerViewHelper pickerViewHelper) {

		pickerView = new OptionsPickerView<>(getHostContext());

		pickerView.setTitle(pickerViewHelper.title);
		pickerView.setPicker(pickerViewHelper.optionList1, pickerViewHelper.optionList2, false);

		// A unitCount of 1 or 2 sets that many labels and any other value sets none; defaultCount
		// works the same way for the preselected options.
		if (pickerViewHelper.unitCount == 1) {
			//单位
			pickerView.setLabels(pickerViewHelper.op1Util);
		} else if (pickerViewHelper.unitCount == 2) {
			pickerView.setLabels(pickerViewHelper.op1Util, pickerViewHelper.op1Uti2);
		}

		if (pickerViewHelper.defaultCount == 1) {
			//默认选择
			pickerView.setSelectOptions(pickerViewHelper.defaultSelection1);
		} else if (pickerViewHelper.defaultCount == 2) {
			pickerView.setSelectOptions(pickerViewHelper.defaultSelection1, pickerViewHelper.defaultSelection2);
		}
		// Only "time" pickers can be cancelled and report scrolling to a listener that holds this
		// helper.
		if (pickerViewHelper.type.equals("time")) {
			pickerView.setCancelable(true);
			pickerView.setOnOptionsScrollListener(new SleepDiaryPeriodPickerListener(this, pickerViewHelper));
		}

		pickerView.setCyclic(false);
		pickerView.setOnoptionsSelectListener(new SleepDiaryPickerConfirmListener(this, pickerViewHelper));
		pickerView.show();
	}
}
