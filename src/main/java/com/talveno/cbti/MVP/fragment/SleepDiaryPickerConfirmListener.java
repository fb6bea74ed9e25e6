/*
 * When the picker is confirmed, passes the helper and the three selected column indexes to the
 * diary presenter to save the choice.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.PickerViewHelper;

/**
 * 模块: 选择确认监听器
 * 功能: 处理睡眠日记选择确认
 */
class SleepDiaryPickerConfirmListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final SleepDiaryNewFragment fragment;
    final PickerViewHelper helper;

    SleepDiaryPickerConfirmListener(SleepDiaryNewFragment fragment, PickerViewHelper helper) {
        this.fragment = fragment;
        this.helper = helper;
    }

    /**
     * The indexes are passed exactly as the picker reported them, together with the helper whose
     * option lists they point into.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        fragment.presenter.saveSelection(helper, options1, options2, options3);
    }
}
