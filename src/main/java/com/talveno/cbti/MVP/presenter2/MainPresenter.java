/*
 * Contract for the home-page presenter: observe data, load it three ways, and apply results.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.IndexModel;

public interface MainPresenter {

    void observeData();

    void applyIndexModel(IndexModel indexModel);

    void refresh();

    void onDetach();

    void reload();

    void onError();
}
