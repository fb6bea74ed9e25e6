/*
 * Handles the bind reply that a HospitalizePresenterImpl observes on its view model's scanLive
 * stream. A non-empty reply is read for its step, busid, type and msg values. When msg is
 * non-empty, all four go to the view's consultation screen; otherwise only step and busId go to
 * doctor selection. An empty or null reply shows a network-check message.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.utils.JsonUtils;

class BindResultObserver implements Observer {
    final HospitalizePresenterImpl owner;

    BindResultObserver(HospitalizePresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleBindResult((String) o);
    }

    public void handleBindResult(@Nullable String response) {
        if (!TextUtils.isEmpty(response)) {
            String step = JsonUtils.getSinglePara(response, "step");
            String busId = JsonUtils.getSinglePara(response, "busid");
            String type = JsonUtils.getSinglePara(response, "type");
            String msg = JsonUtils.getSinglePara(response, "msg");
            if (!TextUtils.isEmpty(msg)) {
                owner.view.showConsultation(step, busId, type, msg);
            } else {
                owner.view.onSelectDoctor(step, busId);
            }
        } else {
            owner.view.showMessage("请检查您的网络");
        }
    }
}
