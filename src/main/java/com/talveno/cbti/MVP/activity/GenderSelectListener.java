package com.talveno.cbti.MVP.activity;

import com.bigkoo.pickerview.b_2;

import java.util.ArrayList;

/**
 * Only option1 is used, as an index into items; option2 and option3 are ignored.
 */
class GenderSelectListener implements b_2.b_3 {
  final WskxPersonalInfoActivity activity;

  final ArrayList items;

  GenderSelectListener(WskxPersonalInfoActivity activity, ArrayList items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void a(int option1, int option2, int option3) {
    // Throws if option1 is outside items or the element is not a String.
    activity.setFieldText(activity.tv_sex, (String) items.get(option1));
  }
}
