/*
 * Handles the server reply to a phone-order request. On code "200" it opens PhoneAskDescActivity
 * and passes the returned PhoneOrderBackData and the activity's phoneNumber. On any other code it
 * shows the reply's "msg" in an alert with a single button. Start, failure and finish events do
 * nothing.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.model.PhoneOrderBackData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

class PhoneOrderCallback implements Callback {
    final PhoneCallActivity activity;

    PhoneOrderCallback(PhoneCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The payload is cast to PhoneOrderBackData, so the request must deliver that type or a
        // ClassCastException is thrown here.
        handleOrderResult(result, code, (PhoneOrderBackData) data);
    }

    public void handleOrderResult(String result, String code, PhoneOrderBackData data) {
        if (code.equals("200")) {
            Intent intent = new Intent(activity, PhoneAskDescActivity.class);
            intent.putExtra("phoneOrderBackData", data);
            intent.putExtra("doctorname", activity.phoneNumber);
            activity.startActivity(intent);
            return;
        }
        // The error text is read from the raw result JSON rather than from the typed data.
        String errmsg = JsonUtils.getSinglePara(result, "msg");
        new CommonAlertDialog(activity, 0)
                .build()
                .setMessage(errmsg)
                .setNegativeButton("知道啦", new PhoneOrderDialogClickListener(this))
                .show();
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
