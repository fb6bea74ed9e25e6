/*
 * Opens the time picker for a tapped reminder row, preselecting the hour and minute that the row
 * currently holds.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.MVP.model.MedicineSettingInfoModel;
import com.talveno.cbti.listener.ItemClickListener;

import java.util.List;

class MedicineRemindTimeItemClickListener implements ItemClickListener {
    private final MedicineRemindTimeActivity activity;
    private final List items;

    MedicineRemindTimeItemClickListener(MedicineRemindTimeActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Saved on the activity so the picker's select callback knows which row to write the
        // chosen time into.
        activity.selectedPosition = position;
        String remindTime = ((MedicineSettingInfoModel) items.get(position)).value;
        // Splits on the colon: for example, "08:30" gives ["08", "30"], and each part is then
        // looked up in the picker's hour and minute lists.
        String[] timeArray = remindTime.split(":");

        // A part not found in its list falls back to index 0, the first option.
        int hourIndex = 0, minuteIndex = 0;
        if (activity.hourList.contains(timeArray[0])) {
            hourIndex = activity.hourList.indexOf(timeArray[0]);
        }
        if (activity.minuteList.contains(timeArray[1])) {
            minuteIndex = activity.minuteList.indexOf(timeArray[1]);
        }

        activity.timePicker.setSelectOptions(hourIndex, minuteIndex);
        activity.timePicker.show();
    }
}
