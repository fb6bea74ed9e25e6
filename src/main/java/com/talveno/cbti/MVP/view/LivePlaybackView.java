/*
 * Playback list screen contract: shows playback entries and messages; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.LivePlayBackModel;

import java.util.List;

public interface LivePlaybackView extends LifecycleOwner {
    void showPlaybacks(List<LivePlayBackModel> data);
    void showMessage(String message);
}
