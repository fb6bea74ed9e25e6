package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;

import com.talveno.cbti.model.HomeSearchDoctorResult;

/**
 * Doctors found by a search; a tap opens the doctor.
 */
public class HomeSearchDoctorResultAdapter extends HomeSearchTextAdapter<HomeSearchDoctorResult> {

    public HomeSearchDoctorResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected String textOf(HomeSearchDoctorResult item) {
        return item.title;
    }
}
