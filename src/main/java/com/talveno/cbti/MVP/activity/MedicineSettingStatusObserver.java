/*
 * Settles a medicine status toggle using the row state the activity saved earlier in lastPosition,
 * lastStatus and lastChecked, then hides the loading view on both paths.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.MedicineSettingModel;

class MedicineSettingStatusObserver implements Observer {
    private final MedicineSettingActivity activity;

    MedicineSettingStatusObserver(MedicineSettingActivity activity){
        this.activity = activity;
    }
    @Override
    public void onChanged(@Nullable Object message) {
        String msg = (String) message;
        handleStatusChange(msg);
    }

    public void handleStatusChange(@Nullable String message) {
        // TextUtils.isEmpty treats both null and "" as empty. In that case the row gets back its
        // saved status and is redrawn, but only when a previous status was recorded.
        if(TextUtils.isEmpty(message)){
            if(!TextUtils.isEmpty(activity.lastStatus)) {
                //恢复状态
                activity.medicineList.get(activity.lastPosition).status = activity.lastStatus;
                if(activity.adapter != null){
                    activity.adapter.refreshItem(activity.lastPosition);
                }
            }
        }else{
            // A non-empty message writes the status from lastChecked ("0" when it was checked, "1"
            // when not) without refreshing the adapter. A lastPosition of -1 or below means no row
            // is pending.
            if (activity.lastPosition > -1) {
                if(activity.lastChecked){
                    activity.medicineList.get(activity.lastPosition).status = "0";
                }else{
                    activity.medicineList.get(activity.lastPosition).status = "1";
                }
            }
        }
        activity.loadingView.hide();
    }
}
