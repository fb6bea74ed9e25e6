/*
 * Presenter contract that adds a request to load mission data for a user id.
 */
package com.talveno.cbti.MVP.presenter2;

public interface MissionHaveContract extends BasePresenter {
    void loadMissionHave(String userId);
}
