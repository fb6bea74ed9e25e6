/*
 * Sleep bed binding contract; observeBindResult must come before bindSleepBed, which needs its
 * view model.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface SleepBedBindPresenter2 {
    void bindSleepBed(String bindNum, String bedName);

    void observeBindResult(BaseActivity activity);

    void closePage();

    void openPage();
}
