/*
 * Connects the activity's views and click handlers. Each view is looked up by id in the source
 * tree and stored in the activity's fields, and clickable views get debouncing listeners that
 * forward to onViewClick. The step lists are built in layout order, step1 to step4 and line1 to
 * line3, which is the index order the activity's loops rely on. unbind undoes this: it clears the
 * fields and removes listeners from the views kept here, after the base class unbind runs.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class MedicalDoctorStepActivity_ViewBinding<T extends MedicalDoctorStepActivity> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public MedicalDoctorStepActivity_ViewBinding(T target, View source) {
		super(target, source);

		View view;
		// The customer service view is both a field and a click target, so one lookup serves both;
		// findRequiredView fails with the given description if the id is absent from the layout.
		view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClick'");
		target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
		customerServiceView = view;
		// The debouncing listener ignores taps that arrive before it re-enables, so a double tap
		// does not finish the activity twice or post the sex choice twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		target.clinicPopup = Utils.findRequiredViewAsType(source, R.id.clinic_popup, "field 'clinicPopup'", LinearLayout.class);
		target.clinicPopupWebview = Utils.findRequiredViewAsType(source, R.id.clinic_popup_webview, "field 'clinicPopupWebview'", WebView.class);
		target.recordHaveDialogShow = Utils.findRequiredViewAsType(source, R.id.record_have_dialog_show, "field 'recordHaveDialogShow'", LinearLayout.class);
		// Views used only for clicks are not stored on the activity; they are kept in private
		// fields here so unbind can remove their listeners.
		view = Utils.findRequiredView(source, R.id.medical_revisit_back, "method 'onViewClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.record_have_dialog_text1_click, "method 'onViewClick'");
		text1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.record_have_dialog_text2_click, "method 'onViewClick'");
		text2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.record_have_dialog_cancel_click, "method 'onViewClick'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.clinic_popup_ok_click, "method 'onViewClick'");
		okView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.clinic_popup_no_click, "method 'onViewClick'");
		noView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.clinic_popup_close_click, "method 'onViewClick'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		// Index i in imgSteps and tvSteps is step i+1, and lineSteps holds three entries;
		// updateSteps and showRefuseProgress loop over exactly four steps and index lines as i-1,
		// so order and size must stay as built.
		target.imgSteps = Utils.listOf(
				Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'imgSteps'", ImageView.class),
				Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'imgSteps'", ImageView.class),
				Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'imgSteps'", ImageView.class),
				Utils.findRequiredViewAsType(source, R.id.img_step4, "field 'imgSteps'", ImageView.class));
		target.tvSteps = Utils.listOf(
				Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvSteps'", TextView.class),
				Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvSteps'", TextView.class),
				Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvSteps'", TextView.class),
				Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvSteps'", TextView.class));
		target.lineSteps = Utils.listOf(
				Utils.findRequiredView(source, R.id.line_step1, "field 'lineSteps'"),
				Utils.findRequiredView(source, R.id.line_step2, "field 'lineSteps'"),
				Utils.findRequiredView(source, R.id.line_step3, "field 'lineSteps'"));
	}

	@Override
	public void unbind() {
		// Keeps its own reference to the target so the fields below can be cleared after the base
		// class unbind runs.
		T target = this.target;

		super.unbind();
		target.tvCustomerService = null;
		target.clinicPopup = null;
		target.clinicPopupWebview = null;
		target.recordHaveDialogShow = null;
		target.imgSteps = null;
		target.tvSteps = null;
		target.lineSteps = null;

		// Removing each listener drops the view's hold on the anonymous listener that references
		// the activity.
		customerServiceView.setOnClickListener(null);
		customerServiceView = null;
		backView.setOnClickListener(null);
		backView = null;
		text1View.setOnClickListener(null);
		text1View = null;
		text2View.setOnClickListener(null);
		text2View = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
		okView.setOnClickListener(null);
		okView = null;
		noView.setOnClickListener(null);
		noView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}

	/**
	 * Click-only views, set in the constructor and cleared in unbind.
	 */
	private View customerServiceView;
	private View backView;
	private View text1View;
	private View text2View;
	private View cancelView;
	private View okView;
	private View noView;
	private View closeView;
}
