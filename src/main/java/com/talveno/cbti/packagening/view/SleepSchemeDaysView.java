/*
 * Screen attached to SleepSchemeDaysPresenter through setView rather than its constructor.
 */
package com.talveno.cbti.packagening.view;

import com.talveno.cbti.packagening.entity.SleepSchemeDaysModel;

public interface SleepSchemeDaysView {
    void showSchemeDays(SleepSchemeDaysModel model);
    void showLoading();
    void hideLoading();
}
