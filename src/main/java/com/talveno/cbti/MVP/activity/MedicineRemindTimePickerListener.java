/*
 * Receives the hour and minute indexes chosen in the time picker, rebuilds the time as hour text,
 * a colon and minute text, and writes it into the adapter row recorded as selectedPosition.
 */
package com.talveno.cbti.MVP.activity;

class MedicineRemindTimePickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    private final MedicineRemindTimeActivity activity;

    MedicineRemindTimePickerListener(MedicineRemindTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int hourIndex, int minuteIndex, int secondsIndex) {
        // The third index is ignored, because the picker only carries hours and minutes.
        String value = activity.hourList.get(hourIndex) + ":" + activity.minuteList.get(minuteIndex);

        activity.adapter.updateValue(value, activity.selectedPosition);
    }
}
