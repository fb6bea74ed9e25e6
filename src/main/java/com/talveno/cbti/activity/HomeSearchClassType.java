/*
 * Gson TypeToken subclass that keeps the generic type List<HomeSearchClassResult> at runtime. This
 * lets Gson build a typed list despite Java type erasure.
 */
package com.talveno.cbti.activity;

import com.google.gson.reflect.TypeToken;
import com.talveno.cbti.model.HomeSearchClassResult;

import java.util.List;

class HomeSearchClassType extends TypeToken<List<HomeSearchClassResult>> {

    final HomeSearchActivity activity;

    HomeSearchClassType(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }
}
