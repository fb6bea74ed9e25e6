/*
 * Observer for the result of saving the reminder time. A non-empty result string counts as
 * success, and a null or empty one shows a toast asking the user to retry.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.model.EventBusModel;
import de.greenrobot.event.EventBus;

class MedicineRemindTimeSaveObserver implements android.arch.lifecycle.Observer {
    final MedicineRemindTimeActivity activity;

    MedicineRemindTimeSaveObserver(MedicineRemindTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object result) {
        handleRemindTimeSave((String)result);
    }

    public void handleRemindTimeSave(@Nullable final String result) {
        if (!TextUtils.isEmpty(result)) {
            Log.d("MedicineRemindTimeActiv", "onChanged: ");
            // The success event carries an empty-string payload and is posted before
            // removeActivity, so subscribers hear of the save before this screen is removed.
            EventBus.getDefault().post(new EventBusModel("medicine_remind_time_save_success", ""));
            activity.removeActivity(activity);

        } else {
            activity.showToast("保存失败，请重试");
        }

    }
}
