/*
 * Adds nothing to BasePresenter; RequestPresenter implements it.
 */
package com.talveno.cbti.MVP.presenter2;

public interface ActivityPresenter extends BasePresenter {
}
