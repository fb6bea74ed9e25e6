package com.talveno.cbti.MVP.fragment;

/**
 * Height picker result. id indexes heights, and the value is saved under infoKeys[3].
 */
class BaseInfoOptionListenerThree implements com.bigkoo.pickerview.b_2.b_3 {

    final BaseInfoFragment baseInfoFragment;

    BaseInfoOptionListenerThree(BaseInfoFragment baseInfoFragment) {
        this.baseInfoFragment = baseInfoFragment;
    }

    @Override
    public void a(int id, int options2, int options3) {
        baseInfoFragment.heightPicker.a(id);
        baseInfoFragment.updateField(baseInfoFragment.infoKeys[3], baseInfoFragment.heights.get(id));
    }
}
