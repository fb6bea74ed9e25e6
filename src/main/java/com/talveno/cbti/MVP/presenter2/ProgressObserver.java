/*
 * Forwards each non-null value from the playMode LiveData to view.setProgress. Null values are
 * ignored.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class ProgressObserver implements Observer<Integer> {
    final PlayerPresenter presenter;

    ProgressObserver(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Integer i) {
        updateProgress(i);
    }

    public void updateProgress(@Nullable Integer i) {
        if (i != null) presenter.view.setProgress(i);
    }
}
