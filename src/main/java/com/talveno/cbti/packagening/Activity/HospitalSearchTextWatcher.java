/*
 * Reacts to each edit of the search field. An empty field reloads the hospital list, and any other
 * text asks for doctors matching that text.
 */
package com.talveno.cbti.packagening.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.HashMap;
import java.util.Map;

class HospitalSearchTextWatcher implements TextWatcher {
    final ChoseHospitalActivity activity;

    HospitalSearchTextWatcher(ChoseHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting the last character reloads hospitals rather than sending an empty doctor query.
        if (TextUtils.isEmpty(s.toString())) {
            activity.presenter.loadHospitals(activity, new HashMap<>());
        } else {
            Map<String, String> map = new HashMap<>();
            // An empty hospid with the typed content is sent here, while
            // HospitalSelectAnimationListener sends the opposite pair.
            map.put("hospid", "");
            map.put("content", s.toString());
            activity.presenter.loadDoctorList(activity, map);
        }
    }
}
