/*
 * Handles the reply to placing a phone consultation order. Code "200" opens VisitAskDescActivity
 * with the returned order data and the doctor name. Any other code shows the server's message in
 * an alert dialog. Failure, start and finish events are ignored.
 */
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
    public void onSucceed(String result, String code, Object data) {
        handleOrderResult(result, code, (PhoneOrderBackData) data);
    }

    public void handleOrderResult(String result, String code, PhoneOrderBackData data) {
        if (code.equals("200")) {
            Intent intent = new Intent(activity, VisitAskDescActivity.class);
            // The order data goes under "phoneOrderBackData", and the name stored in callDate by
            // VisitCallDoctorCallback goes under "doctorname".
            intent.putExtra("phoneOrderBackData",data);
            intent.putExtra("doctorname",activity.callDate);
            activity.startActivity(intent);
        } else {
            // The message is read from the raw reply in result, under key "msg".
            String msg = JsonUtils.getSinglePara(result, "msg");
            // The dialog's only button uses VisitCallDialogClickListener, whose onClick takes no
            // action of its own.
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
