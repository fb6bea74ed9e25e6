/*
 * Handles a tap on a day in the task calendar: only entries whose goods value is "click" open a
 * recharge web page built from a fixed base address plus the entry's url.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.TaskDayAdapter;

class TaskDayClickListener implements TaskDayAdapter.DayClickListener {
    final TaskActivity activity;

    TaskDayClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDayClick(int position) {
        // Any other goods value makes the tap do nothing; position indexes the activity's
        // calendarList directly.
        if (activity.calendarList.get(position).goods.equals("click")) {
            Intent intent = new Intent(activity, RechargeWebViewActivity.class);
            // An empty title is passed, and the page address is the fixed base with the entry's
            // url appended.
            intent.putExtra("title", "");
            intent.putExtra("url", "https://service.patient-portal.example/v3/patient/" + activity.calendarList.get(position).url);
            activity.startActivity(intent);
        }
    }
}
