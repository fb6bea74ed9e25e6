/*
 * Sends image text and holds a String result. sendImageText forwards the text unchanged and
 * returns before the callback bound to this view model gets the response.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.retrofit.RetrofitSingleton;

public class RevisitSendImageTextViewModel extends BaseViewModel<String> {
    public RevisitSendImageTextViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendImageText(String imageText) {
        RevisitSendImageTextCallback callback = new RevisitSendImageTextCallback(this);
        RetrofitSingleton.get().revisitSendImageText(imageText).enqueue(callback);
    }
}
