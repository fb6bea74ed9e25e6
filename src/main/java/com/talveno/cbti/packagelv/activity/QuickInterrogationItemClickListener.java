/*
 * On a tap in the now-call order list, reads the type of the tapped order and asks the activity to
 * start the call flow for the step the adapter passes.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.packagelv.adapter.NowCallOrderNewAdapter;

import java.util.List;

class QuickInterrogationItemClickListener implements NowCallOrderNewAdapter.NowCallOrderItemClickListener {
	final QuickinterrogationActivity activity;
	final List items;

	QuickInterrogationItemClickListener(QuickinterrogationActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(View view, int position, String step) {
		// items must match the adapter's list by position and hold MyNowCallModel objects.
		MyNowCallModel data = (MyNowCallModel) items.get(position);
		String type = data.getType();
		activity.initNowCall(step, type);
	}
}
