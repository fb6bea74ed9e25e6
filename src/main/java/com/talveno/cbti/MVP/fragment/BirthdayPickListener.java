/*
 * Writes the date chosen in the time picker into the birthday text view.
 */
package com.talveno.cbti.MVP.fragment;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

class BirthdayPickListener
        implements TimePickerView.OnTimeSelectListener {

    BirthdayPickListener(MedicalRevisitStep1Fragment fragment) {
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment fragment;

    @Override
    public void onTimeSelect(Date date) {
        // The date is formatted as a four-digit year, a two-digit month and a two-digit day joined
        // by hyphens, using the default locale.
        String birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
        fragment.tvInfoBirthday.setText(birthday);
    }
}
