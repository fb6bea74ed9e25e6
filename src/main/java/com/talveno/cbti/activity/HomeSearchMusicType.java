/*
 * Gson TypeToken subclass recording List<HomeSearchMusicResult>. Its generic type survives
 * erasure, so Gson can produce a list of that element type.
 */
package com.talveno.cbti.activity;

import com.google.gson.reflect.TypeToken;
import com.talveno.cbti.model.HomeSearchMusicResult;

import java.util.List;

class HomeSearchMusicType extends TypeToken<List<HomeSearchMusicResult>> {

    final HomeSearchActivity activity;

    HomeSearchMusicType(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }
}
