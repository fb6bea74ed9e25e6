/*
 * Picker callback that takes the string at the first column's selected index and writes it to the
 * fragment field keyed by infoKeys[1]. The second and third column indices are ignored.
 */
package com.talveno.cbti.MVP.fragment;

import java.util.ArrayList;

class OptionPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final BaseInfoFragment fragment;
    final ArrayList options;

    OptionPickListener(BaseInfoFragment fragment, ArrayList options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        fragment.updateField(fragment.infoKeys[1], (String) this.options.get(options1));
    }
}
