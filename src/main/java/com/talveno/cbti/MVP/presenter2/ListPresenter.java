/*
 * Marker interface for the list screen's presenter, adding nothing to BasePresenter.
 */
package com.talveno.cbti.MVP.presenter2;

public interface ListPresenter extends BasePresenter {
}
