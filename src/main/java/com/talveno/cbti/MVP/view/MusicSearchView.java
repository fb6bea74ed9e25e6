/*
 * Music search contract: shows a result list or clears it; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.MusicSearchModel;

import java.util.List;

public interface MusicSearchView extends LifecycleOwner {
    void showSearchResults(List<MusicSearchModel> results);

    void clearResults();
}
