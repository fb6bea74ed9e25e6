/*
 * Observes the alarm list and acts only when the view model's listener state is SUCCESS. It then
 * replaces alarmList with the new data and shows and refreshes the list, or shows the no-data text
 * when the list is empty. Any other state leaves the screen as it was.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.MVP.model.DeviceAlarmDataModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class SleepBedListObserver implements Observer<List<DeviceAlarmDataModel>> {
    final SleepBedListActivity activity;

    SleepBedListObserver(SleepBedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable List<DeviceAlarmDataModel> resource) {
        handleBedList(resource);
    }

    public void handleBedList(@Nullable List<DeviceAlarmDataModel> data) {
        // Only the SUCCESS case is handled, so other states fall out of the switch without
        // touching the list.
        switch (this.activity.viewModel.getListener()) {
            case SUCCESS: {
                this.activity.alarmList.clear();
                // addAll throws on null, so a SUCCESS state must arrive with a non-null list.
                this.activity.alarmList.addAll(data);
                if (!CommentUtil.isEmpty(this.activity.alarmList)) {
                    this.activity.recyclerview.setVisibility(View.VISIBLE);
                    this.activity.tvNoData.setVisibility(View.GONE);
                    this.activity.refreshList();
                    break;
                }
                this.activity.recyclerview.setVisibility(View.GONE);
                this.activity.tvNoData.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
