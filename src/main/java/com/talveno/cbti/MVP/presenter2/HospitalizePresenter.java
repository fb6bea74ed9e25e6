/*
 * Paging, doctor binding, scan-adding and refresh actions for the doctor list.
 */
package com.talveno.cbti.MVP.presenter2;

public interface HospitalizePresenter extends BasePresenter {
    void resetLoad();

    void loadMore();

    void bindDoctor(String busId, String token);

    void addDoctor(String json);

    void refresh();
}
