/*
 * Handles the reply to an upload request sent from MyInfoActivity and reports the result with a
 * toast, while onFinish closes the activity's progress dialog.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class AvatarUploadCallback implements Callback<String> {
    private final MyInfoActivity activity;

    AvatarUploadCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, String data) {
        onUploadResult(result, code, data);
    }

    @Override
    public void onFailed(int what, Response response) {
        activity.showToast("上传失败");
    }

    @Override
    public void onFinish(int what) {
        activity.dismissProgressDialog();
    }

    /**
     * A server code of exactly "200" counts as success. Any other code shows the same message that
     * onFailed shows for a transport failure.
     */
    public void onUploadResult(String result, String code, String data) {
        if (code.equals("200")) {
            activity.showToast("上传成功");
        } else {
            activity.showToast("上传失败");
        }
    }
}
