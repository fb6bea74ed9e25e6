/*
 * Common presenter contract: observeData connects a presenter to its view model's results, and
 * attach is deprecated.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface BasePresenter {
    @Deprecated
    void attach(BaseActivity view);

    void observeData();
}
