/*
 * Handles the back button on the appointment web page. It steps back through the WebView's history
 * first, and closes the activity only when no earlier page is left.
 */
package com.talveno.cbti.activity;

import android.view.View;

class AppointmentWebBackListener implements View.OnClickListener {
    final AppointmentWebViewActivity activity;

    AppointmentWebBackListener(AppointmentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.appointmentWebvew.canGoBack()) {
            this.activity.appointmentWebvew.goBack();
        } else {
            this.activity.removeActivity(this.activity);
        }
    }
}
