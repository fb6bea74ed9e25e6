/*
 * Applies a choice from the frequency picker: the chosen frequencyOptions entry is shown on the
 * row's TextView and saved as the medicine's medicalrate.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

class PrescribeRatePickerListener implements OptionsPickerView.OnOptionsSelectListener {

    final PrescribeAddMedicineAdapter adapter;
    final TextView view;
    final int position;

    PrescribeRatePickerListener(PrescribeAddMedicineAdapter adapter, TextView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        String s = adapter.frequencyOptions.get(options1);
        view.setText(s);
        view.setCompoundDrawables(null, null, null, null);
        // The same string goes to both the view and the model. Only options1 is read; the second
        // and third wheel indexes are ignored.
        adapter.medicines.get(position).medicalrate = s;
    }
}
