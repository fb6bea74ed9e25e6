/*
 * Sends an hour and minute chosen in the options picker to the time editing screen's presenter.
 */
package com.talveno.cbti.MVP.activity;

class EditTimePickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final EditTimeActivity activity;

    EditTimePickerListener(EditTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int H, int M, int position) {
        // A selectType of 1 shows the picked time, 2 sets the picker value and 3 sets the range;
        // any other value drops the selection.
        switch (activity.selectType) {
            case 1:
                activity.presenter.showPickerTime(H, M);
                break;
            case 2:
                activity.presenter.setPickerValue(H, M);
                break;
            case 3:
                activity.presenter.setPickerRange(H, M);
                break;
        }
    }


}
