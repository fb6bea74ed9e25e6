/*
 * Saves reminder times for one config: the time map is flattened into a JSON object string and
 * sent along with configId.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.Map;

public class MedicineRemindTimeViewModel extends BaseViewModel<String> {
    public MedicineRemindTimeViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveRemindTimes(String configId, Map<String, String> times) {
        // Each map entry becomes one JSON field, so {"morning"→"08:00"} serializes as
        // {"morning":"08:00"}. An empty map gives {} and a null map throws.
        JSONObject jsonObjectTime = new JSONObject();
        for (String time : times.keySet()) {
            jsonObjectTime.put(time, times.get(time));
        }
        String remindTimes = jsonObjectTime.toJSONString();
        MedicineRemindTimeCallback callback = new MedicineRemindTimeCallback(this);
        RetrofitSingleton.get().medicineConfigSave(configId, remindTimes).enqueue(callback);
    }
}
