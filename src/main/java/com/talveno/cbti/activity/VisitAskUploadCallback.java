/*
 * Receives the result of uploading attachment pictures for a question. It gathers the returned
 * picture ids and passes them, with the stored attachments, type and content, to the activity's
 * createOrder. A success, a non-200 code or a failed request each show a toast, and the progress
 * dialog is closed in onFinish.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.PhoneAskUploadResult;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

class VisitAskUploadCallback implements Callback {
    final VisitAskDescActivity activity;
    final List attachments;
    final String askType;
    final String askContent;

    VisitAskUploadCallback(VisitAskDescActivity activity, List list, String s, String s1) {
        this.activity = activity;
        this.attachments = list;
        this.askType = s;
        this.askContent = s1;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleUploadResult(result, code, (List<PhoneAskUploadResult>) data);
    }

    public void handleUploadResult(String body, String code, List<PhoneAskUploadResult> data) {
        // The response code is compared as a string, so code must not be null.
        if (code.equals("200")) {
            activity.showToast("上传成功");
            List<String> pic = new ArrayList();
            // Picture ids keep the order of the result list. An empty list still creates the
            // order, just with no picture ids.
            for (PhoneAskUploadResult result : data) {
                pic.add(result.getPicid());
            }
            activity.createOrder(attachments, askType, askContent, pic);
        } else {
            activity.showToast("上传失败");
        }
    }

    @Override
    public void onFailed(int i, Response response) {
        activity.showToast("上传失败");
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onFinish(int i) {
        activity.dismissProgressDialog();
    }
}
