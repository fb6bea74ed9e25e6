/*
 * TypeToken subclass that preserves List<HomeSearchSchoolResult> at runtime. Gson uses it to
 * deserialize a JSON array into a typed list.
 */
package com.talveno.cbti.activity;

import com.google.gson.reflect.TypeToken;
import com.talveno.cbti.model.HomeSearchSchoolResult;

import java.util.List;

class HomeSearchSchoolType extends TypeToken<List<HomeSearchSchoolResult>> {

    final HomeSearchActivity activity;

    HomeSearchSchoolType(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }
}
