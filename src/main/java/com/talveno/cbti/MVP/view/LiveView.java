/*
 * Live screen contract: four video lists at once, or one live item with a list of advice strings;
 * exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.LiveZhiboModel;
import com.talveno.cbti.MVP.model.VideoFragmentModel;

import java.util.ArrayList;
import java.util.List;

public interface LiveView extends LifecycleOwner {
    /**
     * Takes four video model lists in a single call, typed as ArrayList rather than List.
     */
    void showLiveLists(
            ArrayList<VideoFragmentModel> liveData,
            ArrayList<VideoFragmentModel> ydData,
            ArrayList<VideoFragmentModel> huibo,
            ArrayList<VideoFragmentModel> yugao);

    void showLive(LiveZhiboModel live, List<String> advice);
}
