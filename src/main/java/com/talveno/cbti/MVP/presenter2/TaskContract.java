/*
 * Presenter contract that adds a loadData step to BasePresenter.
 */
package com.talveno.cbti.MVP.presenter2;

public interface TaskContract  extends BasePresenter {
    void  loadData();
}
