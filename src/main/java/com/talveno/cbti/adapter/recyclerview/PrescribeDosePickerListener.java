/*
 * Applies a choice from the count picker: the option text is shown on the row's TextView and
 * stored as the medicine's medicaldose.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

class PrescribeDosePickerListener implements OptionsPickerView.OnOptionsSelectListener {

    final PrescribeAddMedicineAdapter adapter;
    final TextView view;
    final int position;

    PrescribeDosePickerListener(PrescribeAddMedicineAdapter adapter, TextView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Only the first wheel index is used, as an index into countOptions. Clearing the compound
        // drawables removes any icon beside the text once a value is chosen.
        String s = adapter.countOptions.get(options1);
        view.setText(s);
        view.setCompoundDrawables(null, null, null, null);
        adapter.medicines.get(position).medicaldose = s;
    }
}
