/*
 * Submits the option picked in the snore picker under optionKeys[4]. It takes the text at the
 * first-column index from the options list and ignores the other two columns.
 */
package com.talveno.cbti.MVP.fragment;

import java.util.ArrayList;

class MedicalHistorySnorePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
  final MedicalHistoryFragment fragment;
  final ArrayList options;

  MedicalHistorySnorePickListener(MedicalHistoryFragment fragment, ArrayList options) {
    this.fragment = fragment;
    this.options = options;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3) {
    fragment.submitAnswer(fragment.optionKeys[4], (String) options.get(options1));
  }
}
