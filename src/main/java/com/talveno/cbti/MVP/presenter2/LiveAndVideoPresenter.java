/*
 * Live and video screen presenter with a single stopLive action.
 */
package com.talveno.cbti.MVP.presenter2;

public interface LiveAndVideoPresenter extends BasePresenter {
    void stopLive();
}
