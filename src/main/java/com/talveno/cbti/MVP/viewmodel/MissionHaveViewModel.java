/*
 * Loads mission data for one day as a String. loadMissionHave passes day unchanged and enqueues
 * the call with a callback bound to this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MissionHaveViewModel extends BaseViewModel<String> {
    public MissionHaveViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMissionHave(String day) {
        MissionHaveCallback callback = new MissionHaveCallback(this);
        RetrofitSingleton.get().missionHaveData(day).enqueue(callback);
    }
}
