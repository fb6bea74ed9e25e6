/*
 * Interface for the actions a presenter runs on a single activity screen, keyed by an activity id,
 * with loading toggles and a refresh call.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface ActiveActions  extends BasePresenter{
    void joinActive(String activeid, BaseActivity baseActivity);

    void hideLoading();

    void loadActiveDetail(String activeid, BaseActivity baseActivity);

    void cancelActive(String activeid, BaseActivity baseActivity);

    void showLoading();

    /** Reloads the page (after a purchase). */
    void refresh();
}
