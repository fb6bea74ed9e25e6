/*
 * Opens OneWebViewActivity from the revisit doctor screen with a fixed agreement page address in
 * the url extra and a fixed page title in the title extra. Nothing from the clicked view is used.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.OneWebViewActivity;

class MedicalRevisitDoctorAgreementClickListener implements View.OnClickListener {
    final MedicalRevisitDoctorActivity activity;

    MedicalRevisitDoctorAgreementClickListener(MedicalRevisitDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OneWebViewActivity.class);
        intent.putExtra("url", "https://app.example/v3/patient/Challenge/revisitXieyi");
        intent.putExtra("title", "委托代购药品协议");
        activity.startActivity(intent);
    }
}
