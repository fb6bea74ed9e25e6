/*
 * Second guide step screen: it hides the title bar and passes its confirm and left step clicks to
 * the host context through GuideStepListener, as a next step and a previous step call.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;

public class SleepBedGuide2Fragment extends BaseFragment {

	private GuideStepListener listener;



	@Override
	protected void initViews(View view) {

		hideTitleBar();

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The listener is kept only when the host context implements GuideStepListener, and
		// onDetach clears it again.
		if (context instanceof  GuideStepListener){

			listener = (GuideStepListener) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@OnClick({R.id.guide2_btn_confirm, R.id.step_tv_left})
	void onViewClick(View view) {
		switch (view.getId()) {


			case R.id.guide2_btn_confirm:

				listener.onNextStep();

				break;
			case R.id.step_tv_left:

				listener.onPreviousStep();

				break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_sleep_bed_guide2;
	}

	@Override
	protected void initData() {

	}


	/**
	 * Contract the host implements to move between the guide steps.
	 */
	public interface GuideStepListener{
		void onNextStep();
		void onPreviousStep();
	}
}
