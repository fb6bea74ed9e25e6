/*
 * Observe fast-ask results, send the request, open the step screen.
 */
package com.talveno.cbti.MVP.presenter2;

public interface FastAskPresenter {
    void observeData();

    void cancel();

    void openStep();
}
