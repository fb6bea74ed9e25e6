/*
 * ButterKnife view binding for SleepSchemeDaysActivity: the constructor finds each view by id in
 * source, casts it, stores it on the target and attaches click listeners to three views. Those
 * three views are kept in private fields so unbind can detach their listeners, after the base
 * class has unbound and every target field has been cleared. The target's view fields are null
 * after unbind.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class SleepSchemeDaysActivity_ViewBinding<T extends SleepSchemeDaysActivity> extends BaseActivity_ViewBinding<T>
{
	private View nodataTextView;
	private View deleteBtnView;
	private View topayView;
	/**
	 * findRequiredView and findRequiredViewAsType throw if an id is missing from source; the
	 * quoted text names the field or method in that error.
	 */
	@UiThread public SleepSchemeDaysActivity_ViewBinding(T target,View source)
	{
		super(target,source);
		View view;
		target.smfa_FL = Utils.findRequiredViewAsType(source,R.id.smfa_FL,"field 'smfa_FL'",FrameLayout.class);
		target.sleepSchemeDaysChinaDate = Utils.findRequiredViewAsType(source,R.id.sleepSchemeDays_chinaDate,"field 'sleepSchemeDaysChinaDate'",TextView.class);
		target.sleepSchemeDaysTaskRV = Utils.findRequiredViewAsType(source,R.id.sleepSchemeDays_taskRV,"field 'sleepSchemeDaysTaskRV'",RecyclerView.class);
		target.sleepSchemeDaysTaskRefresh = Utils.findRequiredViewAsType(source,R.id.sleepSchemeDays_taskRefresh,"field 'sleepSchemeDaysTaskRefresh'",SwipeRefreshLayout.class);
		// This view is both a field and a click source, so it is found once as a plain View, cast
		// for the field and also given a listener.
		view = Utils.findRequiredView(source,R.id.sleepSchemeDays_nodataText,"field 'sleepSchemeDaysNodataText' and method 'onViewClicked'");
		target.sleepSchemeDaysNodataText = Utils.castView(view,R.id.sleepSchemeDays_nodataText,"field 'sleepSchemeDaysNodataText'",TextView.class);
		nodataTextView = view;
		// All three listeners get this binding and the target.
		view.setOnClickListener(new SleepSchemeDaysNodataClickListener(this,target));
		target.sleepSchemeDaysNodata = Utils.findRequiredViewAsType(source,R.id.sleepSchemeDays_nodata,"field 'sleepSchemeDaysNodata'",LinearLayout.class);
		target.mainpayRL = Utils.findRequiredViewAsType(source,R.id.mainpayRL,"field 'mainpayRL'",RelativeLayout.class);
		target.sleepSchemeDays_Text = Utils.findRequiredViewAsType(source,R.id.sleepSchemeDays_Text,"field 'sleepSchemeDays_Text'",TextView.class);
		// The delete and pay buttons have no target fields; only their views are kept, for unbind.
		view = Utils.findRequiredView(source,R.id.mainpay_deleteBtn,"method 'onViewClicked'");
		deleteBtnView = view;
		view.setOnClickListener(new SleepSchemeDaysDeleteClickListener(this,target));
		view = Utils.findRequiredView(source,R.id.mainpay_topay,"method 'onViewClicked'");
		topayView = view;
		view.setOnClickListener(new SleepSchemeDaysTopayClickListener(this,target));
	}
	@Override public void unbind()
	{
		// The target is read into a local before super.unbind runs, so its fields can still be
		// cleared below.
		SleepSchemeDaysActivity target = (SleepSchemeDaysActivity) this.target;
		super.unbind();
		target.smfa_FL = null;
		target.sleepSchemeDaysChinaDate = null;
		target.sleepSchemeDaysTaskRV = null;
		target.sleepSchemeDaysTaskRefresh = null;
		target.sleepSchemeDaysNodataText = null;
		target.sleepSchemeDaysNodata = null;
		target.mainpayRL = null;
		target.sleepSchemeDays_Text = null;
		// unbind can run only once: a second call would dereference these view fields after they
		// were set to null.
		nodataTextView.setOnClickListener(null);
		nodataTextView = null;
		deleteBtnView.setOnClickListener(null);
		deleteBtnView = null;
		topayView.setOnClickListener(null);
		topayView = null;
	}
}
