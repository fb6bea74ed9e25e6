/*
 * Runs after the server confirms a post deletion with code "200". It posts an EventBus event keyed
 * "updata_community" with an empty payload, shows a "deleted successfully" toast and removes the
 * detail activity.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class DeleteCommunityCallback implements Callback {
    final CommunityInfoActivity activity;

    DeleteCommunityCallback(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        String result = (String) data;
        handleDelete(body, code, result);
    }

    public void handleDelete(String result, String code, String data) {
        if (code.equals("200")) {
            // The event is posted before removeActivity, so it goes out while this screen still
            // exists. Any other code changes nothing.
            EventBus.getDefault().post(new EventBusModel("updata_community", ""));
            activity.showToast("删除成功");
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
