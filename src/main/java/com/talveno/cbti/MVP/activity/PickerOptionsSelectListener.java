/*
 * On a picker choice, flags the diary as modified and passes the current selectedPeriod plus the
 * first two wheel indexes to presenter.setDose; option3 is not passed on.
 */
package com.talveno.cbti.MVP.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class PickerOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
  final AddMedicineDiaryActivity activity;

  PickerOptionsSelectListener(AddMedicineDiaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3) {
    activity.modified = true;
    activity.presenter.setDose(activity.selectedPeriod, option1, option2);
  }
}
