/*
 * Handles the result of saving the answers. The loading dialog is closed in every case. Only a
 * non-null result opens the result screen, passing the result and the activity's tcode as extras;
 * it then closes the question screen and posts a refresh event on the default EventBus.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.SaveCbtiQuestionResult;

import de.greenrobot.event.EventBus;

class CbtiQuestionSaveObserver implements Observer<SaveCbtiQuestionResult> {
    final CbtiQuestionActivity activity;

    CbtiQuestionSaveObserver(CbtiQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable SaveCbtiQuestionResult cbtiQuestionData) {
        onSaved(cbtiQuestionData);
    }

    public void onSaved(@Nullable SaveCbtiQuestionResult result) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (result != null) {
            Intent intent = new Intent(activity, CbtiQuestionResultActivity.class);
            intent.putExtra("result", result);
            intent.putExtra("tcode",activity.tcode);
            activity.startActivity(intent);
            activity.finish();
            // Subscribers receive the event with a null payload, so only the cbt_refresh key tells
            // them what to refresh.
            EventBus.getDefault().post(new EventBusModel("cbt_refresh",null));
        }
    }
}
