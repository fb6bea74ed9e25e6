/*
 * Receives four kinds of push data from the socket client on behalf of SleepDeviceService. Three
 * kinds are only logged. Bed detail data also passes its diastolicPressure and respiratoryRate
 * values to the service's callback when one is set.
 */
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
    public void onType1Data(BedStatus bedStatus) {
        Log.d(SleepDeviceService.TAG, "receiveRealtimePushData");
    }

    @Override
    public void onType2Data(RoomInfo roomInfo) {
        Log.d(SleepDeviceService.TAG, "receiveEquipmentPushData  data==" + roomInfo.toString());
    }

    @Override
    public void onType3Data(SignRecord signRecord) {
        Log.d(SleepDeviceService.TAG, "receiveAlarmPushData  data==" + signRecord.toString());
    }

    @Override
    public void onType4Data(BedDetail bedDetail) {
        Log.d(SleepDeviceService.TAG, "receiveBedPushData data=" + bedDetail);
        Log.d(SleepDeviceService.TAG, "receiveBedPushData  dataStatus=" + bedDetail.diastolicPressure + ",hr==" + bedDetail.respiratoryRate);
        int diastolicPressure = bedDetail.diastolicPressure;
        int respiratoryRate = bedDetail.respiratoryRate;

        // When no callback is set the values are dropped, not queued; otherwise onStatus gets
        // diastolicPressure first and respiratoryRate second.
        if(service.callback!=null){
            service.callback.onStatus(diastolicPressure,respiratoryRate);
        }

    }
}
