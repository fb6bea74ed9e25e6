/*
 * Reacts to the nickname-save response. Status "200" shows a success toast, closes
 * ChangeNameActivity and posts a "refresh_my_info" event on the default EventBus. Any other status
 * shows a failure toast and keeps the screen open.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class ChangeNameCallback implements Callback {
    final ChangeNameActivity activity;

    ChangeNameCallback(ChangeNameActivity changeNameActivity) {
        this.activity = changeNameActivity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleChangeNameResult(result, code, (String) data);
    }

    public void handleChangeNameResult(String result, String code, String data) {
        if (code.equals("200")) {
            this.activity.showToast("修改昵称成功");
            this.activity.removeActivity(this.activity);
            // The event carries a null payload, so subscribers can only match on the
            // "refresh_my_info" tag.
            EventBus.getDefault().post(new EventBusModel("refresh_my_info", null));
            return;
        }
        this.activity.showToast("修改昵称失败");
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onFailed(int what, Response response) {

    }
}
