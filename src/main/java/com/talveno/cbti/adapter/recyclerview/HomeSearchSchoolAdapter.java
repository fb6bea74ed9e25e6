package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;

import com.talveno.cbti.model.HomeSearchSchoolResult;

/**
 * Sleep-class videos found by a search; a tap opens the video.
 */
public class HomeSearchSchoolAdapter extends HomeSearchTextAdapter<HomeSearchSchoolResult> {

    public HomeSearchSchoolAdapter(Context context) {
        super(context);
    }

    @Override
    protected String textOf(HomeSearchSchoolResult item) {
        return item.title;
    }
}
