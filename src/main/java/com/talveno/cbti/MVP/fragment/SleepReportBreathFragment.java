/*
 * Breathing-disorder tab of the sleep report. It reads the report already held in the host
 * activity's view model and either lists the disorder entries or shows the no-data view. The
 * result is read once, when the views are created, so later changes to it do not reach this page.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.MVP.activity.SleepReport4Activity;
import com.talveno.cbti.MVP.model.SleepReport4Model;
import com.talveno.cbti.MVP.viewmodel.SleepReport4ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SleepReportBreathAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.scrollview.MyScrollview;

/**
 * 右睡眠报告的 --呼吸紊乱
 */

public class SleepReportBreathFragment extends BaseFragment {


	@BindView(R.id.sleep_report_breath_title)
	TextView sleepReportBreathTitle;
	@BindView(R.id.sleep_report_breath_show)
	LinearLayout sleepReportBreathShow;
	@BindView(R.id.sleep_report_breath_rcy)
	RecyclerView sleepReportBreathRcy;
	@BindView(R.id.sleep_report_breath_no_data)
	Version4NoDataView sleepReportBreathNoData;
	@BindView(R.id.sleep_report_breath_scroll)
	MyScrollview sleepReportBreathScroll;

	private SleepReport4Activity hostActivity;


	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_sleep_report_breath;
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires the host to be SleepReport4Activity; any other host fails here with a
		// ClassCastException.
		hostActivity = (SleepReport4Activity) context;
	}

	@Override
	protected void initViews(View view) {
		hideTitleBar();
		onBack();
	}

	private void onBack() {
		// Scoping the view model to the activity gives this fragment the same instance, and so the
		// same result, that the activity holds.
		SleepReport4ViewModel vm = ViewModelProviders.of(hostActivity).get(SleepReport4ViewModel.class);
		SleepReport4Model value = vm.getResult().getValue();

		// A missing report and a missing disorder section both fall back to the no-data view.
		if (value == null || value.disorder == null) {
			sleepReportBreathScroll.setVisibility(View.GONE);
			sleepReportBreathNoData.setVisibility(View.VISIBLE);
		} else {
			showBreathData(value);
		}

	}


	private void showBreathData(SleepReport4Model value) {

		// The subtitle header is set independently of the list below it.
		if (TextUtils.isEmpty(value.disorder.subtitle)) {
			sleepReportBreathShow.setVisibility(View.GONE);
		} else {
			sleepReportBreathShow.setVisibility(View.VISIBLE);

			sleepReportBreathTitle.setText(value.disorder.subtitle);
		}

		// An empty list returns before any adapter is created, so the recycler view is left
		// without one.
		if (value.disorder.lists.size() == 0) {
			sleepReportBreathNoData.setVisibility(View.VISIBLE);
			sleepReportBreathScroll.setVisibility(View.GONE);
			return;
		}else {
			sleepReportBreathNoData.setVisibility(View.GONE);
			sleepReportBreathScroll.setVisibility(View.VISIBLE);
		}



		LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
		sleepReportBreathRcy.setLayoutManager(manager);
		SleepReportBreathAdapter adapter = new SleepReportBreathAdapter(value.disorder.lists, getHostContext());
		sleepReportBreathRcy.setAdapter(adapter);

	}
}
