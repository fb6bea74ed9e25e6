/*
 * Delivers a loaded SleepStatisticsModel through onStatisticsLoaded and a back action through
 * onBack.
 */
package com.talveno.cbti.view;

import com.talveno.cbti.MVP.model.SleepStatisticsModel;

public interface SleepStatisticsCallback {
    void onStatisticsLoaded(SleepStatisticsModel model);
    void onBack();
}
