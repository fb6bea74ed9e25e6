/*
 * Handles the result of adding a doctor by scanning, for a HospitalizePresenterImpl. A non-empty
 * reply shows a success message, stores its evaids and needapi values on the presenter and posts a
 * removebinddoctor EventBus event. It then reloads the first page, so DoctorIndexObserver can show
 * the doctor profile. An empty reply shows a scan-failure message.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.JsonUtils;

class ScanResultObserver implements Observer {
    final HospitalizePresenterImpl owner;

    ScanResultObserver(HospitalizePresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleScanResult((String) o);
    }

    public void handleScanResult(@Nullable String json) {
        if (!TextUtils.isEmpty(json)) {
            owner.view.showMessage("添加医生成功");
            owner.scanEvaIds = JsonUtils.getSinglePara(json, "evaids");
            owner.needApi = JsonUtils.getSinglePara(json, "needapi");
            de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("removebinddoctor",
                    0));
            owner.reloadFirstPage();
        } else {
            owner.view.showMessage("扫描失败");
        }
    }
}
