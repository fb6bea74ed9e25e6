/*
 * Shows the option picked in an OptionsPickerView in tv_sex: option1 indexes items, so option1 1
 * writes items.get(1), cast to String; the other two indexes are unused.
 */
package com.talveno.cbti.MVP.activity;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

class GenderSelectListener implements OptionsPickerView.OnOptionsSelectListener {
  final WskxPersonalInfoActivity activity;

  final ArrayList items;

  GenderSelectListener(WskxPersonalInfoActivity activity, ArrayList items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3) {
    activity.setFieldText(activity.tv_sex, (String) items.get(option1));
  }
}
