/*
 * Handles one picker choice by storing the chosen string from the supplied options list under
 * infoKeys[6] through the fragment's updateField.
 */
package com.talveno.cbti.MVP.fragment;

import java.util.ArrayList;

class BaseInfoOptionListenerSix implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final BaseInfoFragment baseInfoFragment;
    final ArrayList options;

    BaseInfoOptionListenerSix(BaseInfoFragment baseInfoFragment, ArrayList options) {
        this.baseInfoFragment = baseInfoFragment;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int id, int options2, int options3) {
        // Only the first column index is used, and each list element must be a String for the cast
        // to succeed.
        baseInfoFragment.updateField(baseInfoFragment.infoKeys[6], (String) options.get(id));
    }
}
