/*
 * Shows the option picked in an options picker in the sex field and turns that field black. Only
 * the first-column index is used, and the other two are ignored.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

class PhoneSexPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final PhonePersonInfoActivity activity;
    final ArrayList sexOptions;

    PhoneSexPickerListener(PhonePersonInfoActivity activity, ArrayList sexOptions) {
        this.activity = activity;
        this.sexOptions = sexOptions;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Each element is cast to CharSequence, so sexOptions must hold strings or other
        // CharSequences, indexed by the picker's first column.
        this.activity.tv_user_info_sex.setText((CharSequence) this.sexOptions.get(options1));
        this.activity.tv_user_info_sex.setTextColor(Color.BLACK);
    }
}
