/*
 * Binds recycler and view_nodata of TuWenConsultationActivity from the layout and clears both on
 * unbind; view_nodata is bound as a plain View. A missing id or wrong view type makes the
 * required-view lookup throw.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class TuWenConsultationActivity_ViewBinding<T extends TuWenConsultationActivity> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public TuWenConsultationActivity_ViewBinding(T target, View source) {
		super(target, source);

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		target.view_nodata = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_nodata'");
	}

	@Override
	public void unbind() {
		// Kept in a local so both fields can still be nulled after super.unbind().
		T target = this.target;

		super.unbind();

		target.recycler = null;
		target.view_nodata = null;
	}
}
