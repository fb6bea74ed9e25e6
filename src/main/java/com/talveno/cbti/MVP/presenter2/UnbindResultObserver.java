/*
 * Handles the unbind reply from the againLive stream. Only the exact string "success" opens the
 * doctor with the evaluation ids stored by the last scan; any other value, including null, shows a
 * network-check message.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class UnbindResultObserver implements Observer {
    final HospitalizePresenterImpl owner;

    UnbindResultObserver(HospitalizePresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleUnbindResult((String) o);
    }

    public void handleUnbindResult(@Nullable String s) {
        if ("success".equals(s)) {
            owner.view.onDoctorClick(owner.scanEvaIds);
        } else {
            owner.view.showMessage("请检查您的网络");
        }
    }
}
