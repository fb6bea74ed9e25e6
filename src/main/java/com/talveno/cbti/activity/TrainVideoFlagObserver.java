/*
 * Observes a LiveData of strings and, on any change, marks TrainVideoActivity as needing a
 * refresh. The emitted value, even null, is not inspected.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class TrainVideoFlagObserver implements Observer<String> {
    final TrainVideoActivity activity;

    TrainVideoFlagObserver(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String s) {
        handleFlag(s);
    }

    public void handleFlag(@Nullable String s) {
        activity.needsRefresh = true;
    }
}
