/*
 * Connects the six views of a medicine row (name field, dose and frequency texts, their two
 * tappable containers and a delete icon) to PrescribeAddMedicineAdapter.ViewHolder by view id. The
 * constructor looks up all six views at once and fails on a missing or mistyped view. unbind nulls
 * the fields and the target, so it may run only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class PrescribeAddMedicineAdapter$ViewHolder_ViewBinding<T extends PrescribeAddMedicineAdapter.ViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public PrescribeAddMedicineAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		target.tvMedicineRate = Utils.findRequiredViewAsType(source, R.id.tv_medicine_rate, "field 'tvMedicineRate'", TextView.class);
		target.tvMedicineCount = Utils.findRequiredViewAsType(source, R.id.tv_medicine_count, "field 'tvMedicineCount'", TextView.class);
		target.rlMedicineCount = Utils.findRequiredViewAsType(source, R.id.rl_medicine_count, "field 'rlMedicineCount'", RelativeLayout.class);
		target.rlMedicineFrequency = Utils.findRequiredViewAsType(source, R.id.rl_medicine_frequency, "field 'rlMedicineFrequency'", RelativeLayout.class);
		target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind again after the target is cleared throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.etName = null;
		target.tvMedicineRate = null;
		target.tvMedicineCount = null;
		target.rlMedicineCount = null;
		target.rlMedicineFrequency = null;
		target.imgDelete = null;

		// Clearing the target is what the check above relies on to detect a repeated unbind.
		this.target = null;
	}
}
