/*
 * Connects the six views of an order-item row to the fields of PhoneOrderDescAdapter.ViewHolder by
 * view id, and clears them on unbind. The constructor looks up every field at once.
 * Utils.findRequiredViewAsType fails if an id is missing from the row or if the view has another
 * type. unbind works once only; it drops the target after setting the fields to null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class PhoneOrderDescAdapter$ViewHolder_ViewBinding<T extends PhoneOrderDescAdapter.ViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public PhoneOrderDescAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.imgRP = Utils.findRequiredViewAsType(source, R.id.img_RP, "field 'imgRP'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
		target.tv_later_insert = Utils.findRequiredViewAsType(source, R.id.tv_later_insert, "field 'tv_later_insert'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A repeated unbind meets the null target here and throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.imgRP = null;
		target.tvName = null;
		target.tvPrice = null;
		target.tvContent = null;
		target.tv_pay_status = null;
		target.tv_later_insert = null;

		this.target = null;
	}
}
