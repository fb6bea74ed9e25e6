/*
 * Updates the picker's first label while the user scrolls, choosing a time-of-day word from the
 * hour shown in the first column.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.MVP.model.PickerViewHelper;

class MoreTimePeriodPickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsScrollListener {
    final RecordMoreActivity activity;
    final PickerViewHelper helper;

    MoreTimePeriodPickerListener(RecordMoreActivity activity,PickerViewHelper helper) {
        this.activity = activity;
        this.helper=helper;
    }

    @Override
    public void onOptionsScroll(int options1, int optinos2, int optinos3) {
        // Entries in optionList1 must be numeric strings; anything else makes parseInt throw
        // NumberFormatException.
        int item1 = Integer.parseInt(helper.optionList1.get(options1));

        // Hours 0–5 map to early morning, 6–12 to morning, 13–18 to afternoon and 19–23 to
        // evening; for example, "14" gives 下午. Values outside 0–23 leave the label unchanged.
        if (0 <= item1 && item1 <= 5) {
            activity.pickerView.setFirstLabel("凌晨");
        } else if (6 <= item1 && item1 <= 12) {
            activity.pickerView.setFirstLabel("上午");
        } else if (13 <= item1 && item1 <= 18) {
            activity.pickerView.setFirstLabel("下午");
        } else if (19 <= item1 && item1 <= 23) {
            activity.pickerView.setFirstLabel("晚上");
        }
    }
}
