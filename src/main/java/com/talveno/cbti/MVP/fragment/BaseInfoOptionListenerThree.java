/*
 * Handles a height picker choice by marking that index as the picker's selection and storing
 * heights.get(id) under infoKeys[3] through updateField.
 */
package com.talveno.cbti.MVP.fragment;

class BaseInfoOptionListenerThree implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final BaseInfoFragment baseInfoFragment;

    BaseInfoOptionListenerThree(BaseInfoFragment baseInfoFragment) {
        this.baseInfoFragment = baseInfoFragment;
    }

    @Override
    public void onOptionsSelect(int id, int options2, int options3) {
        // Re-selecting the index keeps the picker's shown position in step with the stored value.
        baseInfoFragment.heightPicker.setSelectOptions(id);
        baseInfoFragment.updateField(baseInfoFragment.infoKeys[3], baseInfoFragment.heights.get(id));
    }
}
