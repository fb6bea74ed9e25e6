/*
 * Callback contract for asking that a patient's sleep bed be unbound with a code.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface SleepBedUnbindListener {

    void unbindSleepBed(BaseActivity activity, String patientId, String code);
}
