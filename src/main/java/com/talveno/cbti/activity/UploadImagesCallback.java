/*
 * Handles the reply to an image upload for a phone consultation. On success it collects the
 * picture ids the server returned and submits the order with them, together with the paths, id and
 * description fixed at construction. A failed request or a code other than "200" shows a failure
 * toast instead. The progress dialog is dismissed in onFinish.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.PhoneAskUploadResult;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片回调
 */
class UploadImagesCallback implements Callback {

    final PhoneAskDescActivity activity;
    final List paths;
    final String id;
    final String desc;

    UploadImagesCallback(PhoneAskDescActivity activity, List paths, String id, String desc){
        this.activity = activity;
        this.paths = paths;
        this.id= id;
        this.desc = desc;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleUpload(result, code, (List<PhoneAskUploadResult>) data);
    }

    @Override
    public void onFailed(int what, Response response) {
        activity.showToast("上传失败");
    }

    @Override
    public void onFinish(int what) {
        activity.dismissProgressDialog();
    }

    public void handleUpload(String body, String code, List<PhoneAskUploadResult> data){
        // Only the exact code string "200" counts as success. Any other code shows the failure
        // toast and submits nothing.
        if (code.equals("200")) {
            activity.showToast("上传成功");
            List<String> selectPicIds = new ArrayList<>();
            // Ids are added in the order the results were returned.
            for(PhoneAskUploadResult result : data){
                selectPicIds.add(result.getPicid());
            }
            activity. submitOrder(paths, id, desc, selectPicIds);
        }else{
            activity.showToast("上传失败");
        }
    }
}
