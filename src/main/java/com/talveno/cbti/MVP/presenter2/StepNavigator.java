/*
 * Presenter that steps forward or back and reports whether a step happened.
 */
package com.talveno.cbti.MVP.presenter2;

public interface StepNavigator extends BasePresenter {

    boolean hasNext();

    boolean hasPrevious();

}
