/*
 * Handles a tap in a ListPopup for the breath fragment by closing the popup first and then sending
 * the chosen option to the presenter as an answer.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.popup.ListPopup;

import java.util.List;

class BreathListPopupListener implements ListPopup.OnItemClickListener {
	final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;
	final ListPopup popup;
	final String date;
	final List options;

	BreathListPopupListener(RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment, ListPopup popup, String date, List options) {
		this.fragment = fragment;
		this.popup = popup;
		this.date = date;
		this.options = options;
	}

	@Override
	public void onItemClick(int position) {
		popup.dismiss(true);
		// The first argument is the fragment's current date as yyyy-MM-dd, the second the date
		// captured at construction; position indexes the options list given then.
		fragment.presenter.sendAnswer2(fragment.currentDate.toString("yyyy-MM-dd"), date, (String) options.get(position));
	}
}
