/*
 * Option-picker listener that saves the chosen option text through saveBasicInfo under tagKeys[4];
 * only the first wheel's index is used.
 */
package com.talveno.cbti.activity;

import java.util.ArrayList;

class DescSnoringPickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final MedicineHistoryDescActivity activity;
    final ArrayList options;

    DescSnoringPickerListener(MedicineHistoryDescActivity activity, ArrayList options) {

        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int index, int index2, int index3) {
        // options must hold Strings and index must be in range, or the cast or get throws.
        activity.saveBasicInfo(activity.tagKeys[4], (String) options.get(index));
    }
}
