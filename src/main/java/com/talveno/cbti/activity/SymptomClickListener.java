/*
 * Toggles one symptom tag in PhoneAskDescActivity between selected and unselected. It changes the
 * tag's background and text colour and records the choice in the symptom's status. The status is
 * the only state: empty or null means unselected, and "current" means selected.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MedicalSymptom;

/**
 * 症状列表点击事件
 */
class SymptomClickListener implements View.OnClickListener {

    final PhoneAskDescActivity activity;
    final int position;
    final RelativeLayout layout;
    final TextView textView;

    SymptomClickListener(PhoneAskDescActivity activity, int position, RelativeLayout layout, TextView textView) {
        this.activity = activity;
        this.position = position;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String status = activity. symptoms.get(position).getStatus();
        // Any status other than empty or "current" leaves the tag unchanged.
        if(TextUtils. isEmpty(status)){
            layout.setBackgroundResource(R.drawable.medical_symptom_backgrounded);
            textView.setTextColor(activity.getResources().getColor(R.color.doctor_info_purple_text_color));
            // Setting "current" sends the next click down the unselect branch.
            activity. symptoms.get(position).setStatus("current");
        }else{
            if(status.equals("current")){
                layout.setBackgroundResource(R.drawable.medical_symptom_background);
                textView.setTextColor(Color.parseColor("#999999"));
                activity. symptoms.get(position).setStatus("");
            }
        }
    }
}
