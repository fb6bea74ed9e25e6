package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 保存回调
 */
class BookSaveCallback implements Callback {
    /**
     * Callback for the save request, which acts on the detail activity that created it.
     */
    final MedicalBookDetialActivity activity;

    BookSaveCallback(MedicalBookDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String tag, String result, Object data) {
        handleSaveResult(tag, result, (String) data);
    }

    public void handleSaveResult(String tag, String result, String data) {
        // Only a result of exactly "200" closes the screen and shows the toast. Other codes and
        // onFailed do nothing.
        if (result.equals("200")) {//保存成功
            activity.removeActivity(activity);
            activity.showToast("保存成功");
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

}
