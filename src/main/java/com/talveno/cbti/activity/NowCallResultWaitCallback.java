/*
 * On a "200" reply, moves the user from NowCallResultActivity to NowCallWaitActivity with the type
 * and busid extras, then removes the result screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallResultWaitCallback implements Callback {
    final NowCallResultActivity activity;

    NowCallResultWaitCallback(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleWaitNavigate(result, code, (String) data);
    }

    public void handleWaitNavigate(String result, String code, String data) {
        if (code.equals("200")) {
            Intent waitIntent = new Intent(activity, NowCallWaitActivity.class);
            waitIntent.putExtra("type", activity.type);
            // NowCallWaitCountdownHandler sends the same busid and type the other way when a wait
            // runs out, so both screens keep working on one order.
            waitIntent.putExtra("busid", activity.busId);
            activity.startActivity(waitIntent);
            // startActivity is called first, so the wait screen is already requested when
            // removeActivity takes the current screen out.
            activity.removeActivity(activity);
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onStart(int what) {

    }
}
