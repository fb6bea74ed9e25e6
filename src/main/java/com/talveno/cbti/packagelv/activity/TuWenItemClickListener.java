/*
 * Opens JumpActivity for the tapped consultation. It passes the doctor's name as "title" and the
 * doctor id as "targetId", both taken from tuwenList at the same position, so tuwenList must match
 * the adapter's contents.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TuWenItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final TuWenConsultationActivity activity;

	TuWenItemClickListener(TuWenConsultationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		Intent i = new Intent();
		i.putExtra("title",activity.tuwenList.get(position).getDoctorname());
		i.putExtra("targetId",activity.tuwenList.get(position).getDoctorid());
		i.setClass(activity,JumpActivity.class);
		activity.startActivity(i);
	}
}
