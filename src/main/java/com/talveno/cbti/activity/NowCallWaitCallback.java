/*
 * Starts the waiting screen from the server's wait info. On "200" it starts the rotate animation,
 * reads waittime and totaltime into the countdown fields that NowCallWaitCountdownHandler steps
 * through, and shows or hides the caller-number panel. startCountdown runs last, once every field
 * is set. Failed requests and other codes start nothing.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallWaitCallback implements Callback {
    final NowCallWaitActivity activity;

    NowCallWaitCallback(NowCallWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleWaitInfo(result, code, (String) data);
    }

    public void handleWaitInfo(String result, String code, String data) {
        if (code.equals("200")) {
            String waitTime = JsonUtils.getSinglePara(data, "waittime");
            String totalTime = JsonUtils.getSinglePara(data, "totaltime");
            com.orhanobut.logger.Logger.i(waitTime + "," + totalTime, new Object[0]);
            activity.startRotateAnimation();

            // Both values must be set before startCountdown, since the handler compares them on
            // every tick. Example: totaltime "600" and waittime "120" give maxSeconds 600 and
            // remainSeconds 480. Non-integer strings make parseInt throw NumberFormatException.
            activity.maxSeconds = Integer.parseInt(totalTime);
            activity.remainSeconds = activity.maxSeconds - Integer.parseInt(waitTime);

            // For "video" calls the number panel stays hidden. Otherwise tvNum shows the reply's
            // notice, and the panel appears only when that notice is non-empty.
            if (CommentUtil.isEquals(activity.callType, "video")) {
                activity.ll_phone_show_num.setVisibility(View.GONE);
            } else {
                String notice = JsonUtils.getSinglePara(data, "notice");
                if (!TextUtils.isEmpty(notice)) {
                    activity.ll_phone_show_num.setVisibility(View.VISIBLE);
                    activity.tvNum.setText(notice);
                } else {
                    activity.ll_phone_show_num.setVisibility(View.GONE);
                }
            }

            activity.startCountdown();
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
