/*
 * Handles a weight picker choice by marking that index as the picker's selection and storing
 * weights.get(id) under infoKeys[4] through updateField.
 */
package com.talveno.cbti.MVP.fragment;

class BaseInfoOptionListenerFour implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final BaseInfoFragment baseInfoFragment;

    BaseInfoOptionListenerFour(BaseInfoFragment baseInfoFragment) {
        this.baseInfoFragment = baseInfoFragment;
    }

    @Override
    public void onOptionsSelect(int id, int options2, int options3) {
        // Re-selecting the index keeps the picker's shown position in step with the stored value.
        baseInfoFragment.weightPicker.setSelectOptions(id);
        baseInfoFragment.updateField(baseInfoFragment.infoKeys[4], baseInfoFragment.weights.get(id));
    }
}
