/*
 * Passes the options chosen in an options picker to the presenter, along with the picker helper
 * and the activity's diary date.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.MVP.model.PickerViewHelper;

class MoreDatePickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final RecordMoreActivity activity;
    final PickerViewHelper helper;


    MoreDatePickerListener(RecordMoreActivity activity, PickerViewHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // The helper is passed along with the indexes so the presenter can map all three option
        // indexes back to its option lists.
        activity.presenter.sendPickedAnswer(helper,activity.diaryDate,option1,option2,option3);
    }
}
