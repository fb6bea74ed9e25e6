/*
 * Takes each device-diary result the observed data delivers and, only when the activity's view
 * model reports success, copies its fields onto the RecordActivity. The start and end time fields
 * receive isbind and mallproduct, and recordType receives the first device's equipment id when the
 * list has entries.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.DeviceDiaryModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.SleepDiaryDevice;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

//后台获取智能设备数据
class DeviceDiaryObserver implements Observer {

    final RecordActivity activity;

    DeviceDiaryObserver(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // The cast assumes the observed source only emits DeviceDiaryModel values; any other type
        // throws ClassCastException here.
        handleDeviceDiary((DeviceDiaryModel) o);
    }

    public void handleDeviceDiary(@Nullable DeviceDiaryModel model) {
        //网络请求成功
        if (activity.viewModel.getListener() == Status.SUCCESS) {
            // The model is read only on the success path, so these fields keep their old values
            // after a failed request.
            activity.startTime = model.isbind;
            activity.endTime = model.mallproduct;
            List<SleepDiaryDevice> deviceDiaryList = model.deviceary;

            // Only the first list element is used; an empty list leaves recordType as it was.
            if (!CommentUtil.isEmpty(deviceDiaryList) && !deviceDiaryList.toString().equals("[]")) {
                SleepDiaryDevice deviceDiary = deviceDiaryList.get(0);
                activity.recordType = deviceDiary.getEquipmentid();

            }

        }
    }
}
