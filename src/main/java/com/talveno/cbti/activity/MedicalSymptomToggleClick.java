/*
 * Toggles one symptom chip of MedicalBookDetialActivity between unselected and "current", updating
 * both the chip's background and text color and the status of the symptom at the stored position
 * in activity.symptoms.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

class MedicalSymptomToggleClick implements View.OnClickListener {
  final MedicalBookDetialActivity activity;
  final int position;
  final RelativeLayout background;
  final TextView textView;

  MedicalSymptomToggleClick(MedicalBookDetialActivity activity, int position, RelativeLayout background, TextView textView) {
    this.activity = activity;
    this.position = position;
    this.background = background;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    // Status is read from the model on each click, so the chip follows it: null or "" becomes
    // "current", "current" becomes "", and any other value leaves chip and status unchanged.
    String nowStatus = this.activity.symptoms.get(position).getStatus();
    if (TextUtils.isEmpty(nowStatus)) {
      this.background.setBackgroundResource(R.drawable.medical_symptom_backgrounded);
      this.textView.setTextColor(Color.parseColor("#602DC8"));
      this.activity.symptoms.get(position).setStatus("current");
    } else if (nowStatus.equals("current")) {
      this.background.setBackgroundResource(R.drawable.medical_symptom_background);
      this.textView.setTextColor(Color.parseColor("#999999"));
      this.activity.symptoms.get(position).setStatus("");
    }
  }
}
