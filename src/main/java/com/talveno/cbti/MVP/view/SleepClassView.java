/*
 * Sleep class contract: shows the class model, toggles loading, and handles refresh.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.MainSleepClassModel;

public interface SleepClassView {
    void showSleepClass(MainSleepClassModel sleepClass);
    void showLoading();
    void hideLoading();
    void onRefresh();
}
