package com.talveno.cbti.service;

import android.util.Log;

import app.api.client.DataListener;
import app.api.model.ResponseModels.BedDetail;
import app.api.model.ResponseModels.BedStatus;
import app.api.model.ResponseModels.RoomInfo;
import app.api.model.ResponseModels.SignRecord;

class PushDataListener implements DataListener {
    final SleepDeviceService service;
    PushDataListener(SleepDeviceService sleepDeviceService){
        this.service=sleepDeviceService;
    }
    @Override
    public void onType1Data(BedStatus paramBedStatus) {
        Log.d(SleepDeviceService.TAG, "receiveRealtimePushData");
    }

    @Override
    public void onType2Data(RoomInfo paramRoomInfo) {
        Log.d(SleepDeviceService.TAG, "receiveEquipmentPushData  data==" + paramRoomInfo.toString());
    }

    @Override
    public void onType3Data(SignRecord paramSignRecord) {
        Log.d(SleepDeviceService.TAG, "receiveAlarmPushData  data==" + paramSignRecord.toString());
    }

    @Override
    public void onType4Data(BedDetail paramBedDetail) {
        Log.d(SleepDeviceService.TAG, "receiveBedPushData data=" + paramBedDetail);
        Log.d(SleepDeviceService.TAG, "receiveBedPushData  dataStatus=" + paramBedDetail.diastolicPressure + ",hr==" + paramBedDetail.respiratoryRate);
        int diastolicPressure = paramBedDetail.diastolicPressure;
        int respiratoryRate = paramBedDetail.respiratoryRate;

        if(service.callback!=null){
            service.callback.onStatus(diastolicPressure,respiratoryRate);
        }

    }
}
