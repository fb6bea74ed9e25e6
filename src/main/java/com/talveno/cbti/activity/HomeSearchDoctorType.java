/*
 * TypeToken subclass that captures List<HomeSearchDoctorResult> as a full generic type. Gson can
 * then deserialize a JSON array into that element type.
 */
package com.talveno.cbti.activity;

import com.google.gson.reflect.TypeToken;
import com.talveno.cbti.model.HomeSearchDoctorResult;

import java.util.List;

class HomeSearchDoctorType extends TypeToken<List<HomeSearchDoctorResult>> {

    final HomeSearchActivity activity;

    HomeSearchDoctorType(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }
}
