package com.talveno.cbti.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.talveno.cbti.App.App;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.model.PhoneAppointmentModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

/**
 * Started by MainActivity on every badge refresh: reads the patient's booked phone consultations
 * (Index/patientAppoint) and sets a reminder for each one still ahead. A failed request leaves the
 * reminders as they were.
 */
public class PhoneAppointmentIntentService extends IntentService {
    /** The reminder goes off this long before the call. */
    static final long AHEAD_MS = 10 * 60 * 1000;

    public PhoneAppointmentIntentService() {
        super("PhoneAppointmentIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            List<PhoneAppointmentModel> appointments = RetrofitSingleton.get().phoneAppointments().execute().body();
            if (appointments == null) {
                return;
            }
            for (PhoneAppointmentModel appointment : appointments) {
                App.alarmNotification(appointment.calltime - AHEAD_MS, "电话问诊提醒",
                        appointment.doctorname + "医生的电话问诊即将开始", ReminderType.PATIENT_APPOINTMENT, appointment.busid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
