/*
 * Handles the server reply for the call-wait screen. On code "200" it opens NowCallResultActivity
 * with the activity's busId and callType, then removes the wait activity. Other codes, failures,
 * start and finish do nothing.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallCallback implements Callback {

    final NowCallWaitActivity activity;

    NowCallCallback(NowCallWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The cast throws ClassCastException if data is not a String.
        showResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void showResult(String result, String code, String data){
        // code must be non-null, or equals throws.
        if(code.equals("200")){

            Intent intent = new Intent(activity, NowCallResultActivity.class);
            intent.putExtra("busid",  activity.busId);
            intent.putExtra("type",  activity.callType);
            activity. startActivity(intent);
            activity. removeActivity(activity);
        }
    }
}
