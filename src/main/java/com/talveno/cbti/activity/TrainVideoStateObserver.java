/*
 * Updates the video screen when loading a VideoMainModel completes. The outcome is read from the
 * view model's status, not from the emitted value.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.VideoMainModel;

class TrainVideoStateObserver implements Observer<VideoMainModel> {
    final TrainVideoActivity activity;

    TrainVideoStateObserver(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable VideoMainModel videoMainModel) {
        handleState(videoMainModel);
    }

    public void handleState(@Nullable VideoMainModel videoMainModel) {
        // SUCCESS shows the content view, closes the loading dialog and binds the model if it is
        // non-null. FAILED closes the dialog and shows the empty view. Any other status does
        // nothing.
        switch (activity.viewModel.getListener()) {
            case SUCCESS:
                activity.showHaveDateView();
                activity.loadingDialog.dismiss();
                if (videoMainModel != null) {
                    activity.bindVideoModel(videoMainModel);
                }
                break;
            case FAILED:
                activity.loadingDialog.dismiss();
                activity.showNoDateView();
                break;
        }
    }
}
