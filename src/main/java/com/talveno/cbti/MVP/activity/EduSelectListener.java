/*
 * Takes the first-column index chosen in an OptionsPickerView, looks that entry up in items and
 * writes it into tv_edu as a String; option2 and option3 are ignored.
 */
package com.talveno.cbti.MVP.activity;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

class EduSelectListener implements OptionsPickerView.OnOptionsSelectListener {
  final WskxPersonalInfoActivity activity;

  final ArrayList items;

  EduSelectListener(WskxPersonalInfoActivity activity, ArrayList items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3) {
    activity.setFieldText(activity.tv_edu, (String) items.get(option1));
  }
}
