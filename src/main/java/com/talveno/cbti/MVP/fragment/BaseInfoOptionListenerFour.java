package com.talveno.cbti.MVP.fragment;

/**
 * Weight picker result. id indexes weights, and the value is saved under infoKeys[4].
 */
class BaseInfoOptionListenerFour implements com.bigkoo.pickerview.b_2.b_3 {

    final BaseInfoFragment baseInfoFragment;

    BaseInfoOptionListenerFour(BaseInfoFragment baseInfoFragment) {
        this.baseInfoFragment = baseInfoFragment;
    }

    @Override
    public void a(int id, int options2, int options3) {
        baseInfoFragment.weightPicker.a(id);
        baseInfoFragment.updateField(baseInfoFragment.infoKeys[4], baseInfoFragment.weights.get(id));
    }
}
