/*
 * Presenter contract: observe data, refresh, reload, detach, and handle errors.
 */
package com.talveno.cbti.MVP.presenter2;

public interface PageLoadContract {

    void observeData();

    void refresh();

    void onDetach();

    void reload();

    void onError();
}
