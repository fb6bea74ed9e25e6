package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;

import com.talveno.cbti.model.HomeSearchData;

/**
 * The doctors offered before a search; a tap opens the doctor.
 */
public class HomeSearchDoctorAdapter extends HomeSearchTextAdapter<HomeSearchData.DoctorlistsBean> {

    public HomeSearchDoctorAdapter(Context context) {
        super(context);
    }

    @Override
    protected String textOf(HomeSearchData.DoctorlistsBean item) {
        return item.name;
    }
}
