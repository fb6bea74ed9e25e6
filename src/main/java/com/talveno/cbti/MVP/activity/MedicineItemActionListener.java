/*
 * Turns each user action on a medicine record card into a presenter save call or into opening
 * AddMedicineDiaryActivity. Every action looks up the card's RecordMedicineItemModel by adapter
 * position in activity.items, so positions must be valid indexes into that list. Saves always send
 * the item's diaryid and tag, the displayed date as yyyy-MM-dd, and an action word.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;

import com.talveno.cbti.MVP.model.RecordMedicineItemModel;
import com.talveno.cbti.adapter.recyclerview.OldRecordMedicineAdapter;

class MedicineItemActionListener implements OldRecordMedicineAdapter.RecordMedicineListener {
    final RecordMedicineActivity activity;

    MedicineItemActionListener(RecordMedicineActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCardClick(int position) {
        RecordMedicineItemModel item = activity.items.get(position);
        // The flag is set before any save, so it is set even when the status matches none of the
        // three cases below and nothing is saved.
        item.shouldAnimation = true;
        // Status "0" sends "finish"; statuses "1" and "2" both send "cancel", so a tap toggles a
        // finished or other marked card back.
        if (item.status.equals("0")) {
            activity.presenter.saveMedicine(position, item.diaryid,activity. displayedDate.toString("yyyy-MM-dd"), item.tag, "finish");
        }
        if (item.status.equals("2")) {
            activity.presenter.saveMedicine(position, item.diaryid, activity.displayedDate.toString("yyyy-MM-dd"), item.tag, "cancel");
        }
        if (item.status.equals("1")) {
            activity.presenter.saveMedicine(position, item.diaryid, activity.displayedDate.toString("yyyy-MM-dd"), item.tag, "cancel");
        }
    }

    @Override
    public void onEdit(int position) {
        RecordMedicineItemModel item = activity.items.get(position);
        // Passing diaryid as well as the date opens the edit form for this existing record.
        Intent intent = new Intent(activity, AddMedicineDiaryActivity.class);
        intent.putExtra("diaryid", item.diaryid);
        intent.putExtra("diarydate", activity.displayedDate.toString("yyyy-MM-dd"));
        activity.startActivity(intent);
    }

    @Override
    public void onStop(int position) {
        RecordMedicineItemModel item = activity.items.get(position);
        item.shouldAnimation = true;
        // onStop sends the action word "finish", and onFinish below sends "stop"; the presenter
        // receives these strings exactly as written here.
        activity.presenter.saveMedicine(position, item.diaryid, activity.displayedDate.toString("yyyy-MM-dd"), item.tag, "finish");
    }

    @Override
    public void onFinish(int position) {
        RecordMedicineItemModel items = activity.items.get(position);
        activity.presenter.saveMedicine(position, items.diaryid, activity.displayedDate.toString("yyyy-MM-dd"), items.tag, "stop");
    }

    @Override
    public void onCancel(int position) {
        RecordMedicineItemModel items = activity.items.get(position);
        activity.presenter.saveMedicine(position, items.diaryid, activity.displayedDate.toString("yyyy-MM-dd"), items.tag, "cancel");
    }

    @Override
    public void onItemUp(int position) {
        RecordMedicineItemModel item = activity.items.get(position);
        if (item.shouldAnimation) {
            // Clears the animation flag set by the save handlers, so the card's animation does not
            // play a second time.
            item.shouldAnimation = false;
        }
    }

    @Override
    public void onAddRecord() {
        Intent intent = new Intent(activity, AddMedicineDiaryActivity.class);
        // No diaryid extra is passed, so the form starts a new record for the displayed date.
        intent.putExtra("diarydate", activity.displayedDate.toString("yyyy-MM-dd"));
        activity.startActivity(intent);
    }
}
