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
    public void onSucceed(String result, String code, Object data) {
        handleSaveResult(result, code, (String) data);
    }

    public void handleSaveResult(String result, String code, String data) {
        // Only a code of exactly "200" closes the screen and shows the toast. Other codes and
        // onFailed do nothing.
        if (code.equals("200")) {//保存成功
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
