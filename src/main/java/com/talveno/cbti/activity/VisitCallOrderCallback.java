package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.model.PhoneOrderBackData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

class VisitCallOrderCallback implements Callback {
    final VisitCallActivity activity;

    VisitCallOrderCallback(VisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String what, String s, Object o) {
        handleOrderResult(what, s, (PhoneOrderBackData) o);
    }

    /**
     * "200" opens VisitAskDescActivity with the order; any other code shows the server message in
     * a dialog.
     */
    public void handleOrderResult(String what, String s, PhoneOrderBackData o) {
        if (s.equals("200")) {
            Intent intent = new Intent(activity, VisitAskDescActivity.class);
            intent.putExtra("phoneOrderBackData",o);
            // callDate carries the doctor's name, set by VisitCallDoctorCallback.
            intent.putExtra("doctorname",activity.callDate);
            activity.startActivity(intent);
        } else {
            // The message is read from the raw reply in what, under key "msg".
            String msg = JsonUtils.getSinglePara(what, "msg");
            new CommonAlertDialog(activity, 0).build()
                    .setMessage(msg)
                    .setNegativeButton("知道啦", new VisitCallDialogClickListener(this))
                    .show();
        }
    }

    @Override
    public void onFailed(int i, Response response) {

    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onFinish(int i) {

    }
}
