/*
 * Reacts to the evaluation-data sync request: a success broadcasts a "syncEvaDataSuccess" event
 * with no payload on the default EventBus and shows a short centered toast.
 */
package com.talveno.cbti.fragment;

import android.view.Gravity;
import android.widget.Toast;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SleepEvaluationCallback implements Callback {
    final SleepEvaluationFragment fragment;

    SleepEvaluationCallback(SleepEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("syncEvaDataSuccess", null));
        xyz.bboylin.universaltoast.UniversalToast.makeText(this.fragment.getHostContext(), "评估数据获取成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
        // The loading dialog is closed here rather than in onSucceed, and onFailed does nothing,
        // so this class shows no failure message.
        this.fragment.loadingDialog2.dismiss();
    }
}
