/*
 * Binds the three views of TelephoneConsultationActivity by id and clears them on unbind, after
 * the base class unbinds. findRequiredViewAsType throws if an id is missing or its view has
 * another type, so the layout must keep all three ids.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class TelephoneConsultationActivity_ViewBinding<T extends TelephoneConsultationActivity> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public TelephoneConsultationActivity_ViewBinding(T target, View source) {
		super(target, source);

		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.nowCallScroll = Utils.findRequiredViewAsType(source, R.id.now_call_scroll, "field 'nowCallScroll'", MyScrollview.class);
		target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The target is kept in a local first, so the fields can still be nulled after
		// super.unbind() runs.
		T target = this.target;

		super.unbind();

		target.recyclerview = null;
		target.nowCallScroll = null;
		target.llNoMessage = null;
	}
}
