/*
 * Turns user actions on rows of the medicine record list into presenter.saveMedicine calls or into
 * launches of AddMedicineDiaryActivity. Each row is looked up by position in the fragment's
 * records list. Every save passes that position, the row's diaryid and tag, the fragment's
 * selectedDate as yyyy-MM-dd, and an action string. The shouldAnimation flag set by onItemClick
 * and onStop lasts until onItemUp clears it.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.MVP.activity.AddMedicineDiaryActivity;
import com.talveno.cbti.MVP.model.RecordMedicineItemModel;
import com.talveno.cbti.adapter.recyclerview.RecordMedicineAdapter;

class EatMedicItemClickListener implements RecordMedicineAdapter.OnRecordActionListener {
	final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment;

	EatMedicItemClickListener(RecordEatMedicFragment.RecordEatMedicInnerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(int position) {
		RecordMedicineItemModel recordMedicineItemModel = fragment.records.get(position);
		// The flag is set even when the status matches none of the checks below and nothing is
		// saved.
		recordMedicineItemModel.shouldAnimation = true;
		// Status "0" saves with "finish", while "1" and "2" both save with "cancel". Any other
		// status sends nothing, and a null status makes equals throw.
		if (recordMedicineItemModel.status.equals("0")) {
			fragment.presenter.saveMedicine(position, recordMedicineItemModel.diaryid, fragment.selectedDate.toString("yyyy-MM-dd"), recordMedicineItemModel.tag, "finish");
		}
		if (recordMedicineItemModel.status.equals("2")) {
			fragment.presenter.saveMedicine(position, recordMedicineItemModel.diaryid, fragment.selectedDate.toString("yyyy-MM-dd"), recordMedicineItemModel.tag, "cancel");
		}
		if (recordMedicineItemModel.status.equals("1")) {
			fragment.presenter.saveMedicine(position, recordMedicineItemModel.diaryid, fragment.selectedDate.toString("yyyy-MM-dd"), recordMedicineItemModel.tag, "cancel");
		}
	}

	@Override
	public void onEdit(int posisition) {
		RecordMedicineItemModel model = fragment.records.get(posisition);
		// Editing passes both the row's diaryid and the selected date as extras; onRecordAll below
		// sends only the date.
		Intent intent = new Intent(fragment.getActivity(), AddMedicineDiaryActivity.class);
		intent.putExtra("diaryid", model.diaryid);
		intent.putExtra("diarydate", fragment.selectedDate.toString("yyyy-MM-dd"));
		fragment.startActivity(intent);
	}

	@Override
	public void onStop(int posisition) {
		RecordMedicineItemModel model = fragment.records.get(posisition);
		// Only onItemClick and onStop flag the row for animation; onFinish and onCancel save
		// without touching it.
		model.shouldAnimation = true;
		fragment.presenter.saveMedicine(posisition, model.diaryid, fragment.selectedDate.toString("yyyy-MM-dd"), model.tag, "finish");
	}

	@Override
	public void onFinish(int posisition) {
		RecordMedicineItemModel model = fragment.records.get(posisition);
		fragment.presenter.saveMedicine(posisition, model.diaryid, fragment.selectedDate.toString("yyyy-MM-dd"), model.tag, "stop");
	}

	@Override
	public void onCancel(int posisition) {
		RecordMedicineItemModel model = fragment.records.get(posisition);
		fragment.presenter.saveMedicine(posisition, model.diaryid, fragment.selectedDate.toString("yyyy-MM-dd"), model.tag, "cancel");
	}

	@Override
	public void onItemUp(int position) {
		RecordMedicineItemModel recordMedicineItemModel = fragment.records.get(position);
		// This runs when the adapter reports the row is up, so the flag lasts exactly from the
		// triggering action to this callback.
		if (recordMedicineItemModel.shouldAnimation) {
			recordMedicineItemModel.shouldAnimation = false;
		}
	}

	@Override
	public void onRecordAll() {
		Intent intent = new Intent(fragment.getActivity(), AddMedicineDiaryActivity.class);
		intent.putExtra("diarydate", fragment.selectedDate.toString("yyyy-MM-dd"));
		fragment.startActivity(intent);
	}
}
