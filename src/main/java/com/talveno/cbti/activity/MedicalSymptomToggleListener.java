/*
 * Toggles one symptom row of VisitAskDescActivity between selected and unselected on each click.
 * It changes the row's background and text color and records the choice in that symptom's status
 * string.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

class MedicalSymptomToggleListener implements View.OnClickListener {
    final VisitAskDescActivity activity;
    final int index;
    final RelativeLayout layout;
    final TextView label;

    MedicalSymptomToggleListener(VisitAskDescActivity activity, int index, RelativeLayout layout, TextView label) {
        this.activity = activity;
        this.index = index;
        this.layout = layout;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The stored status decides which way the row flips: empty selects it and "current" clears
        // it. Any other status leaves the row and the status unchanged.
        String status = activity.symptoms.get(index).getStatus();
        if (TextUtils.isEmpty(status)) {
            layout.setBackgroundResource(R.drawable.medical_symptom_backgrounded);
            label.setTextColor(activity.getResources().getColor(R.color.doctor_info_purple_text_color));
            activity.symptoms.get(index).setStatus("current");
        } else if (status.equals("current")) {
            layout.setBackgroundResource(R.drawable.medical_symptom_background);
            label.setTextColor(Color.parseColor("#999999"));
            activity.symptoms.get(index).setStatus("");
        }
    }
}
