/*
 * Callbacks for starting, stopping and resetting an action.
 */
package com.talveno.cbti.MVP.view;

public interface StateView {
    void onStartAction();
    void onStopAction();
    void onReset();
}
