/*
 * Connects the five views of a phone-call order row to the fields of
 * PhoneCallOrderAdapter.MyViewHolder by view id, and sets them back to null on unbind. The
 * constructor fills every field at once. Utils.findRequiredViewAsType fails if an id is absent
 * from the row or if the view has another type. unbind clears the fields and drops the target, so
 * it works only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class PhoneCallOrderAdapter$MyViewHolder_ViewBinding<T extends PhoneCallOrderAdapter.MyViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public PhoneCallOrderAdapter$MyViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.itemMyOrderHeadPic = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_pic, "field 'itemMyOrderHeadPic'", MyImageView.class);
		target.itemMyOrderHeadName = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_name, "field 'itemMyOrderHeadName'", TextView.class);
		target.itemMyOrderHeadTime = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_time, "field 'itemMyOrderHeadTime'", TextView.class);
		target.itemMyOrderBottom = Utils.findRequiredViewAsType(source, R.id.item_my_order_bottom, "field 'itemMyOrderBottom'", TextView.class);
		target.itemMyOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_my_order_status, "field 'itemMyOrderStatus'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.itemMyOrderHeadPic = null;
		target.itemMyOrderHeadName = null;
		target.itemMyOrderHeadTime = null;
		target.itemMyOrderBottom = null;
		target.itemMyOrderStatus = null;

		// Dropping the target is what makes any later unbind call fail at the check above.
		this.target = null;
	}
}
