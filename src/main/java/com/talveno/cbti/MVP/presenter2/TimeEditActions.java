/*
 * Interface for the sleep-time edit screen: save the edited time, or leave the screen.
 */
package com.talveno.cbti.MVP.presenter2;

public interface TimeEditActions extends BasePresenter{
    void showTimeEdit();

    void exitTimeEdit();
}
