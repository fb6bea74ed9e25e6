/*
 * Presenter contract for loading a page by index and refreshing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface PageContract extends BasePresenter {
    void loadPage(int nextIndex, BaseActivity baseActivity);

    void loadData();
}
