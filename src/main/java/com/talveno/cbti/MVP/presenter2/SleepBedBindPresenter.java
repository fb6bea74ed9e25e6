/*
 * Observe sleep-bed statistics for a fragment and request them.
 */
package com.talveno.cbti.MVP.presenter2;

import android.support.v4.app.Fragment;

public interface SleepBedBindPresenter {
    void observeBind(Fragment fragment, String token);

    void submitBind(String id, String token);
}
