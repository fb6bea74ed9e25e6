/*
 * Interface for the doctor search presenter, adding one search call to BasePresenter.
 */
package com.talveno.cbti.MVP.presenter2;

public interface SearchActions extends BasePresenter {
    /**
     * 执行搜素
     */
    void searchDoctor(String info);
}
