/*
 * Calls the medicine-diary presenter's view onEdit each time the observed Boolean LiveData emits
 * true; a false value does nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class BooleanFlagObserver implements Observer<Boolean> {
    final MedicineDiaryPresenterImpl presenter;

    BooleanFlagObserver(MedicineDiaryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Boolean flag) {
        handleFlag(flag);
    }

    public void handleFlag(@Nullable Boolean flag) {
        if (flag) {
            presenter.view.onEdit();
        }
    }
}
