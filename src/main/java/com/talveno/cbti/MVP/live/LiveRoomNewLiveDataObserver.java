/*
 * Observes the live room model for LiveRoomNewActivity and acts on the view model's listener
 * state, read at the moment of each change. SUCCESS hands the model to activity.onSuccess, and
 * FAILED only logs.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.talveno.cbti.MVP.model.LiveZbModel;

class LiveRoomNewLiveDataObserver implements  Observer{
    final LiveRoomNewActivity activity ;

    LiveRoomNewLiveDataObserver(final LiveRoomNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object t) {
        // The raw Observer receives an Object, so a value that is not a LiveZbModel fails this
        // cast, while null passes through to handleModel.
        handleModel((LiveZbModel) t);
    }

    public void handleModel(@Nullable LiveZbModel model) {
        switch (activity.viewModel.getListener()) {
            case SUCCESS:
                activity.onSuccess(model);
                break;
            case FAILED:
                Log.d("LiveRoomNewActivity", "onChanged: ");
                break;
            // Any other listener state, or a change that arrives before SUCCESS or FAILED is set,
            // is ignored.
            default:
                break;
        }
    }
}
