/*
 * Opens PhoneOrderDescActivity for the tapped phone order, passing the busid from the adapter as
 * the "busid" extra; the position is not used.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.PhoneOrderDescActivity;
import com.talveno.cbti.packagelv.adapter.PhoneCallOrderNewAdapter;

class TelephoneOrderItemClickListener implements PhoneCallOrderNewAdapter.PhoneCallOrderItemClickListener {

	final TelephoneConsultationActivity activity;

	TelephoneOrderItemClickListener(TelephoneConsultationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position, String busid) {
		Intent intent = new Intent(activity, PhoneOrderDescActivity.class);
		intent.putExtra("busid", busid);
		activity.startActivity(intent);
	}
}
